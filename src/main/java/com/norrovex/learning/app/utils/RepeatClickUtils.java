/*
 * Tells whether a click comes more than 2000 ms after the previous call, using one static
 * timestamp that all callers share.
 */
package com.norrovex.learning.app.utils;

/**
 * 防重复点击。
 *
 */

public class RepeatClickUtils {

    private static long lastClickTime;

    /**
     * 是否不是重复的点击
     *
     * @return true说明是点击，否则不是
     */
    public static boolean isNotRepeatClick() {
        boolean flag;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) > 2000) {
            flag = true;
        } else {
            flag = false;
        }
        // The timestamp is updated even for rejected clicks, so steady taps less than 2 seconds
        // apart keep being rejected.
        lastClickTime = curClickTime;
        return flag;
    }
}
