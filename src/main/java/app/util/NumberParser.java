/*
 * Lenient number parsing that never throws: empty or unparseable text yields 0 for floats or the
 * caller's default for longs, with the failure printed. Only parseFloat trims whitespace first.
 */
package app.util;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class NumberParser {

	public static float parseFloat(String text) {
		float result = 0;
		if (!TextUtils.isEmpty(text)) {
			try {
				result = Float.valueOf(text.trim());
			} catch (Exception e) {
				ThrowableExtension.printStackTrace(e);
			}
		}
		return result;
	}

	public static long parseLong(String text, long defaultValue) {
		if (!TextUtils.isEmpty(text)) {
			try {
				defaultValue = Long.valueOf(text);
			} catch (Exception e) {
				ThrowableExtension.printStackTrace(e);
			}
		}
		return defaultValue;
	}
}
