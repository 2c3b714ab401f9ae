/*
 * Resolves a color resource to its int value, passing a null theme to the two-argument getColor on
 * API 23 and later and using the single-argument call below it.
 */
package com.norrovex.learning.app.utils;

import android.content.Context;
import android.os.Build;

public class ColorUtils {

    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int colorRes) {
        int color;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            color = context.getResources().getColor(colorRes);
        } else {
            color = context.getResources().getColor(colorRes, null);
        }
        return color;
    }

}
