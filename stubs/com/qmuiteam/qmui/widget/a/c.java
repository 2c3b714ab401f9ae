// Stand-in for QMUI Android: widget.dialog.QMUIDialogAction, second short spelling; a = ActionListener for
// dialogs of class b.
package com.qmuiteam.qmui.widget.a;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class c extends c_2 {
    public interface a extends c_2.a_2 {
        void a(b dialog, int index);

        @Override
        default void a(b_2 dialog, int index) {
            a((b) dialog, index);
        }
    }
}
