/*
 * Shows a text and a switch label side by side in a horizontal row, both built in code rather than
 * inflated. The open flag starts true and drives the label through showSwitch. Each click flips
 * the flag, redraws the label, then calls openClick or closeClick to match the new state. setText
 * changes only the left text and never the switch state.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The room's popularity text beside the barrage switch; each click on the switch turns the
 * barrage off or back on and tells the listener.
 */
public class BarrageSwitchView extends LinearLayout {

    public interface BarrageSwitchClickListener {
        void openClick();

        void closeClick();
    }

    private final TextView textView;
    private final TextView switchView;
    private BarrageSwitchClickListener barrageSwitchClickListener;
    private boolean open = true;

    public BarrageSwitchView(Context context) {
        this(context, null);
    }

    public BarrageSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        textView = new TextView(context);
        switchView = new TextView(context);
        // Six density-independent pixels; on a 3.0-density screen this is (int) 18.0 = 18 px of
        // padding on each side of the label.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        switchView.setPadding(pad, 0, pad, 0);
        addView(textView);
        addView(switchView);
        showSwitch();
        switchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipped before the listener runs, so openClick means the barrage is now on; with
                // no listener set, the label still toggles.
                open = !open;
                showSwitch();
                if (barrageSwitchClickListener != null) {
                    if (open) {
                        barrageSwitchClickListener.openClick();
                    } else {
                        barrageSwitchClickListener.closeClick();
                    }
                }
            }
        });
    }

    private void showSwitch() {
        switchView.setText(open ? "弹幕开" : "弹幕关");
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public void setBarrageSwitchClickListener(BarrageSwitchClickListener barrageSwitchClickListener) {
        this.barrageSwitchClickListener = barrageSwitchClickListener;
    }
}
