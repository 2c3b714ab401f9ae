package com.norrovex.learning.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog in the given theme showing the given layout.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
