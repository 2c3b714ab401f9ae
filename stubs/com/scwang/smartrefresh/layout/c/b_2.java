// Stand-in for SmartRefreshLayout 1.1: header.ClassicsHeader under its short name; a plain bar shown while refreshing.
package com.scwang.smartrefresh.layout.c;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class b_2 extends TextView {
    public SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    public b_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
    }

    /** setSpinnerStyle */
    public b_2 a(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }
}
