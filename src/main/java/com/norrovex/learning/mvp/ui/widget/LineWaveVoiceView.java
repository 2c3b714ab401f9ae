/*
 * Keeps up to ten levels in a list, newest first, and setMaxAmp fills it only between startRecord
 * and stopRecord. onDraw mirrors each level as a pair of bars that walk outward from the text.
 * setMaxAmp and setText use postInvalidate, so they can be called from a worker thread, while
 * startRecord and stopRecord call invalidate and belong on the UI thread.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * The level meter shown while recording: the elapsed text in the middle and, on both sides, bars
 * of the latest levels given to setMaxAmp, newest next to the text.
 */
public class LineWaveVoiceView extends View {
    private static final int BARS = 10;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LinkedList<Integer> levels = new LinkedList<>();
    private String text = "";
    private boolean recording;

    public LineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void startRecord() {
        recording = true;
        levels.clear();
        invalidate();
    }

    public void stopRecord() {
        recording = false;
        levels.clear();
        text = "";
        invalidate();
    }

    public void setMaxAmp(int amp) {
        if (!recording) return;
        levels.addFirst(amp);
        // Dropping the oldest level keeps the list at BARS entries, so the eleventh level pushes
        // out the first.
        if (levels.size() > BARS) levels.removeLast();
        postInvalidate();
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setColor(Color.GRAY);
        canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        float unit = getResources().getDisplayMetrics().density;
        // The bars begin half the width of a fixed sample label plus 6dp from the centre, so they
        // clear the text.
        float start = paint.measureText("00秒") / 2 + 6 * unit;
        int i = 0;
        for (int level : levels) {
            // The half-height starts at 2dp and grows 2dp per level, capped at half the view.
            // Level 3 gives 8dp, a bar 16dp tall. Bar i is 3dp wide and sits i times 6dp further
            // out.
            float half = Math.min(cy, (2 + 2 * level) * unit);
            float offset = start + i * 6 * unit;
            canvas.drawRect(cx - offset - 3 * unit, cy - half, cx - offset, cy + half, paint);
            canvas.drawRect(cx + offset, cy - half, cx + offset + 3 * unit, cy + half, paint);
            i++;
        }
    }
}
