/*
 * Detects the soft keyboard by listening for global layout passes on a window's decor view. It
 * compares the visible display frame with the full decor height, then reports whether the keyboard
 * is open and an estimated height to the subclass.
 */
package com.norrovex.learning.app.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public abstract class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    private WeakReference<Context> contextRef;
    private WeakReference<Window> windowRef;
    /**
     * The decor view is held strongly, while the window and context are only weakly referenced.
     */
    private View decorView;

    public KeyboardHeightObserver(Window window, Context context) {

        windowRef = new WeakReference<>(window);
        contextRef = new WeakReference<>(context);

        // Attaching in the constructor means the subclass callback can fire on the first layout
        // pass after construction.
        attachToWindow(windowRef.get(), contextRef.get());
    }

    /**
     * 传入一个Window对象，
     * 绑定到它的ViewTreeObserver
     */
    public void attachToWindow(Window window, Context context) {
        decorView = window.getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public abstract void onKeyboardVisibilityChanged(boolean opened, int height);

    @Override

    public void onGlobalLayout() {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int Visibleheight = rect.bottom - rect.top;

        int height = decorView.getHeight();

        boolean opened = false;
        // Open when under 80% of the decor is visible. Example: decor 2000 px and visible 1200 px
        // gives 0.6, so the keyboard is open. A height of 0 gives Infinity or NaN, and both
        // compare false.
        if ((double) Visibleheight / height < 0.8) {
            opened = true;
        }

        int status_bar_height = 0;

        try {
            // Reads the status bar dimension id reflectively from the internal R class. Any
            // failure, including a cleared context reference, leaves status_bar_height at 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");

            Object o = c.newInstance();

            Field field = c.getField("status_bar_height");

            int x = Integer.parseInt(field.get(o).toString());

            status_bar_height = contextRef.get().getResources()
                    .getDimensionPixelSize(x);
        } catch (Exception e1) {
            ThrowableExtension.printStackTrace(e1);
        }
        // Example: 2000 - 1200 - 60 gives a keyboard height of 740 px.
        int realHeight = height - Visibleheight - status_bar_height;
        onKeyboardVisibilityChanged(opened, realHeight);
    }

}
