// Stand-in for QMUI Android: widget.dialog.QMUIDialogAction under its short name; a_2 = ActionListener,
// a(dialog, index) = onClick.
package com.qmuiteam.qmui.widget.a;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class c_2 extends QMUIDialogAction {
    public interface a_2 extends QMUIDialogAction.ActionListener {
        void a(b_2 dialog, int index);

        @Override
        default void onClick(QMUIDialog dialog, int index) {
            a((b_2) dialog, index);
        }
    }
}
