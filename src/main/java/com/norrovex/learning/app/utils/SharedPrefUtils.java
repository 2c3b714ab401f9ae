/*
 * Reads, writes and removes single values in the private "share_data" preferences file, choosing
 * the typed getter or setter from the runtime type of the value or default. Every write goes
 * through ApplyCompat, which prefers the asynchronous apply() and falls back to a blocking
 * commit().
 */
package com.norrovex.learning.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SharedPrefUtils {

	public static void removeValue(Context context, String key){
		SharedPreferences.Editor mSettingEditor = context.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit();
		mSettingEditor.remove(key);
		ApplyCompat.applyEditor(mSettingEditor);
	}

	/**
	 * String, Integer, Boolean, Float and Long keep their types. Anything else is stored as its
	 * toString() text, so a Double 1.5 is saved as the string "1.5" and must be read back with a
	 * String default.
	 */
	public static void putValue(Context context, String key, Object value){
		SharedPreferences.Editor mSettingEditor = context.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit();
		if (value instanceof String){
			mSettingEditor.putString(key, (String)value);
		}else if(value instanceof Integer){
			mSettingEditor.putInt(key, (Integer)value);
		}else if(value instanceof Boolean){
			mSettingEditor.putBoolean(key, (Boolean)value);
		}else if(value instanceof Float){
			mSettingEditor.putFloat(key, (Float)value);
		}else if(value instanceof Long){
			mSettingEditor.putLong(key, (Long)value);
		}else{
			mSettingEditor.putString(key,value.toString());
		}

		ApplyCompat.applyEditor(mSettingEditor);
	}

	/**
	 * The default's type picks the getter, so it must match the type stored under the key. A
	 * default of any other type, including null, returns null without reading.
	 */
	public static Object getValue(Context context, String key, Object defValue) {
		SharedPreferences  preferences = context.getSharedPreferences("share_data", Context.MODE_PRIVATE);

		if (defValue instanceof String) {
			return preferences.getString(key, (String)defValue);
		}else if (defValue instanceof Integer){
			return preferences.getInt(key, (Integer)defValue);
		}else if (defValue instanceof Boolean){
			return preferences.getBoolean(key, (Boolean)defValue);
		}else if (defValue instanceof Float){
			return preferences.getFloat(key, (Float)defValue);
		}else if (defValue instanceof Long){
			return preferences.getLong(key, (Long)defValue);
		}
		return null;
	}


	private static class ApplyCompat {
		/**
		 * Looked up once when ApplyCompat is first used; null when Editor has no apply method.
		 */
		private static final Method applyMethod = findApplyMethod();

		private static Method findApplyMethod() {
			try {
				return SharedPreferences.Editor.class.getMethod("apply");
			} catch (NoSuchMethodException unused) {
				return null;
			}
		}

		public static void applyEditor(SharedPreferences.Editor editor) {
			try {
				if (applyMethod != null) {
					applyMethod.invoke(editor);
					return;
				}
			} catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException unused) {
			}
			// Reached when apply is missing or its reflective call failed, so the write is still
			// saved, synchronously.
			editor.commit();
		}
	}
}
