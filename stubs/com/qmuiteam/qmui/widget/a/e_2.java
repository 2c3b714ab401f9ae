// Stand-in for QMUI Android: widget.dialog.QMUITipDialog under its short name; a_2 = Builder.
package com.qmuiteam.qmui.widget.a;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class e_2 extends QMUITipDialog {
    public e_2(Context context) {
        super(context);
    }

    public static class a_2 extends QMUITipDialog.Builder {
        public a_2(Context context) {
            super(context);
        }

        @Override
        public a_2 a(int iconType) {
            super.a(iconType);
            return this;
        }

        @Override
        public a_2 a(String tipWord) {
            super.a(tipWord);
            return this;
        }

        @Override
        public e_2 a() {
            return (e_2) super.a();
        }
    }
}
