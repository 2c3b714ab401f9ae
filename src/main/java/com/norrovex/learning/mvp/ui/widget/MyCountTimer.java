package com.norrovex.learning.mvp.ui.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts 60 seconds down on a verification-code button: while counting the button is disabled
 * and shows the seconds left in countingColor; at the end it shows finishText in normalColor and
 * can be clicked again.
 */
public class MyCountTimer extends CountDownTimer {
    private final TextView button;
    private final String finishText;
    private final int countingColor;
    private final int normalColor;

    public MyCountTimer(TextView button, String finishText, int countingColor, int normalColor) {
        super(60 * 1000, 1000);
        this.button = button;
        this.finishText = finishText;
        this.countingColor = countingColor;
        this.normalColor = normalColor;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setTextColor(countingColor);
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setTextColor(normalColor);
        button.setText(finishText);
    }
}
