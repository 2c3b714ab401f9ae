// Stand-in for QMUI Android (com.qmuiteam.qmui): widget.roundwidget.QMUIRoundLinearLayout, a plain LinearLayout.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class QMUIRoundLinearLayout extends LinearLayout {
    public QMUIRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
