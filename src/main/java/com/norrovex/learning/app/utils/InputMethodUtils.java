/*
 * Uses reflection on hidden InputMethodManager fields to drop references the service holds to a
 * context's views and to its input connection. Each method prints and swallows reflection
 * failures, so it does nothing where those fields are absent.
 */
package com.norrovex.learning.app.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.reflect.Field;

public class InputMethodUtils {
    public static void fixInputMethodLeak(Context context) {
        if (context == null)
            return ;
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Names of hidden framework fields. A missing name makes getDeclaredField throw; the catch
        // prints it and the loop moves on to the next name.
        String[] fieldNames = {"mCurRootView", "mServedView", "mNextServedView"};
        for (String fieldName : fieldNames) {
            try {
                Field field = imm.getClass().getDeclaredField(fieldName);
                if (!field.isAccessible())
                    field.setAccessible(true);
                Object obj = field.get(imm);
                if (obj != null && obj instanceof View) {
                    View targetView = (View) obj;
                    // A field is cleared only when its view belongs to the given context. The
                    // first view from another context ends the whole method, leaving later names
                    // unchecked.
                    if (targetView.getContext() == context)
                        field.set(imm, null);
                    else
                        return ;
                }
            } catch (Throwable e) {
                ThrowableExtension.printStackTrace(e);
            }
        }

    }

    /**
     * 通过反射清除输入连接对InputMethodManager的引用
     */
    public static void fixInputConnectionLeak(Context context) {
        // context must be non-null here, because this method has no null check.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            Log.e("tag", "imm==null");
        } else {
            try {
                Field field = imm.getClass().getDeclaredField("mServedInputConnectionWrapper");
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }

                Object fieldObj= field.get(imm);
                if(fieldObj!=null){
                    // Looks up mParentInputMethodManager on the field's declared type and sets it
                    // to null on the wrapper instance, cutting the wrapper's link back to the
                    // manager.
                    field = Class.forName(field.getType().getName()).getDeclaredField("mParentInputMethodManager");
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                    }
                    field.set(fieldObj, null);
                }
            } catch (Exception e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
    }
}
