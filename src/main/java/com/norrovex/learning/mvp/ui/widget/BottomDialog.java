package com.norrovex.learning.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrovex.learning.R;

/**
 * The share sheet: the home page's bottom dialog, whose third row shares to QQ here, so it reads QQ
 * and a click on it reaches the listener as R.id.linear_qq.
 */
public class BottomDialog extends HomePageBottomDialog {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        ViewGroup qq = dialog.findViewById(R.id.linear_report);
        qq.setId(R.id.linear_qq);
        ((TextView) qq.getChildAt(1)).setText("QQ");
        return dialog;
    }
}
