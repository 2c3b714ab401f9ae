package com.norrovex.learning.app.utils;

import android.content.Context;

/**
 * String values in the same "share_data" file as SharedPrefUtils; a missing key reads as "".
 */
public class PreferenceUtils extends SharedPrefUtils {

    public static String getString(Context context, String key) {
        return (String) getValue(context, key, "");
    }

    public static void putString(Context context, String key, String value) {
        putValue(context, key, value);
    }
}
