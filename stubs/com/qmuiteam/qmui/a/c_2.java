// Stand-in for QMUI Android (com.qmuiteam.qmui): util.QMUIDisplayHelper under its short name.
package com.qmuiteam.qmui.a;

import android.content.Context;
import android.content.res.Resources;

public class c_2 {
    /** dp2px with the system density */
    public static int a(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** dp2px */
    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** getScreenWidth */
    public static int c(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** getScreenHeight */
    public static int d(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
