// Stand-in for MVPArms: utils.ArmsUtils under its short name.
package com.jess.arms.c;

import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

public class a_2 extends ArmsUtils {
    public static void a(String text) {
        snackbarText(text);
    }

    public static void a(Intent intent) {
        startActivity(intent);
    }
}
