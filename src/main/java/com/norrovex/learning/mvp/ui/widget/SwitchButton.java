/*
 * Measures itself from a default height of 28dp and draws two shapes on each pass: a pill the full
 * size of the view and a circle inset within it, placed according to isChecked. Toggling comes
 * from CompoundButton's click handling.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * A toggle drawn as a rounded track with a round thumb at the left (off) or right (on) end; a
 * click toggles it. The track is thumbRangeRatio thumbs wide.
 */
public class SwitchButton extends CompoundButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int backColor = Color.LTGRAY;
    private int thumbColor = Color.WHITE;
    private float thumbRangeRatio = 1.8f;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Making the view clickable lets a tap reach performClick, which in CompoundButton flips
        // the checked state.
        setClickable(true);
    }

    public void setBackColorRes(int colorRes) {
        backColor = getResources().getColor(colorRes);
        invalidate();
    }

    public void setThumbColorRes(int colorRes) {
        thumbColor = getResources().getColor(colorRes);
        invalidate();
    }

    public void setThumbRangeRatio(float thumbRangeRatio) {
        this.thumbRangeRatio = thumbRangeRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (28 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        // The width is the height times thumbRangeRatio. At 28dp on a 3x screen the height is 84px
        // and the width 151px.
        setMeasuredDimension(resolveSize((int) (height * thumbRangeRatio), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        rect.set(0, 0, getWidth(), h);
        paint.setColor(backColor);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        float inset = h / 10;
        float radius = h / 2 - inset;
        // The thumb sits h/10 in from the ends. For h = 84 the radius is 33.6, and the centre is
        // 42 from the left when off or 42 from the right when on.
        float cx = isChecked() ? getWidth() - inset - radius : inset + radius;
        paint.setColor(thumbColor);
        canvas.drawCircle(cx, h / 2, radius, paint);
    }
}
