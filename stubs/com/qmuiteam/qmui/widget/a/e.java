// Stand-in for QMUI Android: widget.dialog.QMUITipDialog, second short spelling; a = Builder. Every tip dialog
// is made as this class.
package com.qmuiteam.qmui.widget.a;

import android.content.Context;

public class e extends e_2 {
    public e(Context context) {
        super(context);
    }

    public static class a extends e_2.a_2 {
        public a(Context context) {
            super(context);
        }

        @Override
        public a a(int iconType) {
            super.a(iconType);
            return this;
        }

        @Override
        public a a(String tipWord) {
            super.a(tipWord);
            return this;
        }

        @Override
        public e a() {
            return (e) super.a();
        }
    }
}
