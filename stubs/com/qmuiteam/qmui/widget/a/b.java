// Stand-in for QMUI Android: widget.dialog.QMUIDialog, second short spelling (a = EditTextDialogBuilder).
// The builders make every dialog as this class.
package com.qmuiteam.qmui.widget.a;

import android.content.Context;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class b extends b_2 {
    public b(Context context) {
        super(context);
    }

    public static class a extends b_2.a_2 {
        public a(Context context) {
            super(context);
        }
    }
}
