/*
 * Static wrappers around android.util.Log that use one fixed tag. They skip null messages and the
 * disabled state, and return Log's result or -1 when nothing was written.
 */
package com.norrovex.learning.app.utils;

import android.util.Log;

public final class LogUtils {
    private static String tag = "输入信息;";
    private static boolean enabled = true;

    public static int info(String msg){
        // The non-short-circuit & gives the same result as && here, since both operands are plain
        // booleans with no side effects.
        if(LogUtils.isEnabled() & msg != null){
            return Log.i(tag, msg);
        }
        return -1;
    }

    /**
     * Adds the "[subTag] " prefix and hands off to debug, so the line is written at debug level
     * and the checks run again there.
     */
    public static int infoWithTag(String subTag, String msg) {
        if(LogUtils.isEnabled() & msg != null){
            return LogUtils.debug("[" + subTag + "] " + msg);
        }
        return -1;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static int debug(String msg){
        if(LogUtils.isEnabled() & msg != null){
            return Log.d(tag, msg);
        }
        return -1;
    }

    /**
     * Adds the "[subTag] " prefix and hands off to info, so the line is written at info level.
     */
    public static int debugWithTag(String subTag, String msg) {
        if(LogUtils.isEnabled() & msg != null){
            return LogUtils.info("[" + subTag + "] " + msg);
        }
        return -1;
    }

    public static int error(String msg){
        if(LogUtils.isEnabled() & msg != null){
            return Log.e(tag, msg);
        }
        return -1;
    }

    public static int errorWithTag(String subTag, String msg) {
        if(LogUtils.isEnabled() & msg != null){
            return LogUtils.error("[" + subTag + "] " + msg);
        }
        return -1;
    }

}
