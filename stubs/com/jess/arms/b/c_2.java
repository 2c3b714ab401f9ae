// Stand-in for MVPArms: integration.AppManager under its short name.
package com.jess.arms.b;

import android.os.Message;

import com.jess.arms.integration.AppManager;

public class c_2 extends AppManager {
    public static void a(Message msg) {
        post(msg);
    }
}
