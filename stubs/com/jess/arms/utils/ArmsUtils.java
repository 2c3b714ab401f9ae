// Stand-in for MVPArms: utils.ArmsUtils.
package com.jess.arms.utils;

import android.content.Intent;

import com.jess.arms.integration.AppManager;

public class ArmsUtils {
    protected ArmsUtils() {
    }

    /** Shows the text to the user (a Toast over the running screen). */
    public static void snackbarText(String text) {
        AppManager.getAppManager().showText(text);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}
