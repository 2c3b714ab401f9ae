// Stand-in for QMUI Android (com.qmuiteam.qmui): widget.dialog.QMUIDialogAction; only its click listener is used.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {
    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
