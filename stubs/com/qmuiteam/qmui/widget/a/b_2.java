// Stand-in for QMUI Android: widget.dialog.QMUIDialog under its short name, with its builders
// (a_2 = EditTextDialogBuilder, b_3 = MessageDialogBuilder).
package com.qmuiteam.qmui.widget.a;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class b_2 extends QMUIDialog {
    public b_2(Context context) {
        super(context);
    }

    public static class a_2 extends QMUIDialog.EditTextDialogBuilder {
        public a_2(Context context) {
            super(context);
        }
    }

    public static class b_3 extends QMUIDialog.MessageDialogBuilder {
        public b_3(Context context) {
            super(context);
        }
    }
}
