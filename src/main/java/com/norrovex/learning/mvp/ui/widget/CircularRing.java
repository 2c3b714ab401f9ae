/*
 * Draws a ring with a stroke four density pixels wide inside the view's bounds: a translucent
 * white full circle under a solid white quarter arc. startAnim drives the arc's start angle from 0
 * to 360 once a second, repeating forever and invalidating on each frame, until stopAnim cancels
 * it.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The spinning ring of the loading dialog: a faint circle with an arc that turns between
 * startAnim and stopAnim.
 */
public class CircularRing extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float startAngle;

    public CircularRing(Context context) {
        this(context, null);
    }

    public CircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke inside the view; with a 4 px stroke, the
        // oval runs from 2 to width minus 2.
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.argb(80, 255, 255, 255));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.WHITE);
        canvas.drawArc(oval, startAngle, 90, false, paint);
    }

    public void startAnim() {
        // Any running animator is cancelled first, so repeated calls never leave two animators
        // redrawing the view.
        stopAnim();
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
