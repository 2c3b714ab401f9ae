/*
 * Debug logging helpers that do nothing in Release mode; otherwise exceptions are printed under
 * their class name, and messages are logged one per entry at error level.
 */
package app.util;

import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import obj.CApplication;

public class AppLog {
	public static void logException(Class<?> c, Exception e) {
		if (CApplication.getDebugMode() != CApplication.DebugMode.Release) {
			System.out.println(c.getName());
			ThrowableExtension.printStackTrace(e);
		}
	}
	
	public static void logClassMessages(Class<?> c, String... message) {
		logMessages(c.getName(), message);
	}

	public static void logMessages(String tag, String... message) {
		if (CApplication.getDebugMode() != CApplication.DebugMode.Release) {
			for (String mess : message) {
				Log.e(tag, mess);
			}
		}
	}
}
