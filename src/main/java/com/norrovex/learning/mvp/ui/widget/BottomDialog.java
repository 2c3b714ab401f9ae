package com.norrovex.learning.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.norrovex.learning.R;

/**
 * The share sheet: the home page's bottom dialog, whose third row shares to QQ here, so a click on
 * it reaches the listener as R.id.linear_qq.
 */
public class BottomDialog extends HomePageBottomDialog {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.findViewById(R.id.linear_report).setId(R.id.linear_qq);
        return dialog;
    }
}
