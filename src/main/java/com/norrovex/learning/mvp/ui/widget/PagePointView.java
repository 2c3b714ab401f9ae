/*
 * Draws a horizontal row of circular page dots, filling the selected one and outlining the rest.
 * The constructor sets defaults and then overrides them from layout attributes, onMeasure sizes a
 * wrapping view from dot count, radius and interval, and onDraw lays the dots out from the
 * top-left corner. setIndex is the only member that redraws, so the other setters show at the next
 * draw.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.norrovex.learning.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * 原点与底部切换的点
 */

public class PagePointView extends View {
    /**
     * 当前选择点 索引值
     */
    private int mSelectIndex = 0;
    /**
     * 点的个数
     */
    private int mCircleNumber;
    /**
     * 选中位置点
     */
    private int mSelectColor;
    /**
     * 未选中点的颜色
     */
    private int mUnSelectColor;
    /**
     * 点的半径
     */
    private int mCircleRadius;
    /**
     * 这个控件绘制出来的宽度
     */
    private int mWidht;
    /**
     * 高度
     */
    private int mHeight;
    /**
     * 每个点的间距
     */
    private int mCircleInterval;
    private Paint mPaint;
    private int mScreenWidht;
    private int mScreenHeight;

    public PagePointView(Context context) {
        this(context, null);
    }

    public PagePointView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagePointView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One Paint is reused for every dot, and onDraw sets its colour and style before each
        // circle, so this black is always overwritten. The 1 dp stroke width matters only for the
        // outlined dots.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(QMUIDisplayHelper.dpToPx(1));
        mPaint.setStyle(Paint.Style.FILL);
        mScreenWidht = context.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = context.getResources().getDisplayMetrics().heightPixels;

        //获取布局属性
        TypedArray arry = context.obtainStyledAttributes(attrs, R.styleable.PagePointView, defStyleAttr, 0);
        // getIndexCount covers only attributes actually set in XML or a style, so absent ones keep
        // the defaults assigned here.
        mSelectColor = Color.WHITE;
        mUnSelectColor = Color.BLACK;
        mCircleNumber = 4;
        // COMPLEX_UNIT_PX leaves the value unchanged, so the default interval is 12 raw pixels.
        // The radius below is 12 dp scaled by density, for example 24 px at density 2.
        mCircleInterval = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 12, context.getResources().getDisplayMetrics());
        mCircleRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        int n = arry.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = arry.getIndex(i);
            // Each case matches a raw attribute index to one field, and an index with no case is
            // ignored. The interval is read with getDimensionPixelSize, which rounds, while the
            // radius uses getDimensionPixelOffset, which truncates.
            switch (attr) {
                case 2:
                    mSelectColor = arry.getColor(attr, Color.WHITE);
                    break;
                case 4:
                    mUnSelectColor = arry.getColor(attr, Color.BLACK);
                    break;
                case 1:
                    mCircleNumber = arry.getInt(attr, 4);
                    break;
                case 0:
                    mCircleInterval = arry.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 12, context.getResources().getDisplayMetrics()));
                    break;
                case 5:
                    mSelectIndex = arry.getInt(attr, 1);
                    break;
                case 3:
                    mCircleRadius = arry.getDimensionPixelOffset(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics()));
                    break;
            }
        }
        // Recycling hands the array back to a shared pool, so it has to come after the last read.
        arry.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When the selection is the last dot (index count-1), nothing is drawn at all. With 4
        // dots, index 3 leaves the view blank, while 0 to 2 show the row.
        if (!(mSelectIndex == mCircleNumber - 1)) {
            for (int i = 0; i < mCircleNumber; i++) {
                if (mSelectIndex == i) {
                    mPaint.setColor(mSelectColor);
                    mPaint.setStyle(Paint.Style.FILL);
                    // Centre x = (2i+1)·r + i·interval; the first dot touches the left edge and
                    // dots sit 2r+interval apart. Centre y is r, so
                    // each dot touches the top edge.
                    canvas.drawCircle((i * 2 + 1) * mCircleRadius + i * mCircleInterval,
                            mCircleRadius,
                            mCircleRadius, mPaint);
                } else {
                    mPaint.setColor(mUnSelectColor);
                    mPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle((i * 2 + 1) * mCircleRadius + i * mCircleInterval,
                            mCircleRadius,
                            mCircleRadius, mPaint);
                }

            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeW = MeasureSpec.getMode(widthMeasureSpec);
        int sizeW = MeasureSpec.getSize(widthMeasureSpec);
        int modeH = MeasureSpec.getMode(heightMeasureSpec);
        int sizeH = MeasureSpec.getSize(heightMeasureSpec);
        int widht = 0;
        int height = 0;
        switch (modeW) {
            case MeasureSpec.EXACTLY:
                widht = sizeW;
                break;
            // Example: 4 dots, a 24 px radius and a 12 px interval give 4·(12+48) = 240 px plus
            // padding, while the last dot ends at 228 px. resolveSize later caps this at the
            // parent's limit.
            case MeasureSpec.AT_MOST:
                // The wrap width fits every dot plus one interval per dot.
                widht = mCircleNumber * (mCircleInterval + mCircleRadius * 2) + getPaddingLeft() + getPaddingRight();
                break;
            case MeasureSpec.UNSPECIFIED:
                widht = sizeW;
                break;
        }
        // 高度为EXACTLY或UNSPECIFIED时沿用宽度的尺寸
        switch (modeH) {
            case MeasureSpec.EXACTLY:
                height = sizeW;
                break;
            case MeasureSpec.AT_MOST:
                height = getPaddingTop() + getPaddingBottom() + 2 * mCircleRadius;
                break;
            case MeasureSpec.UNSPECIFIED:
                height = sizeW;
                break;
        }
        // resolveSize returns the spec size under EXACTLY, so the sizeW chosen for an exact height
        // is replaced by sizeH here. Only an UNSPECIFIED height keeps the width, and AT_MOST
        // values are capped at the spec size.
        setMeasuredDimension(resolveSize(widht, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidht = w;
        mHeight = h;

    }

    /**
     * An index above the dot count is clamped to the count itself, which matches no dot, so onDraw
     * outlines every dot. A negative index is not clamped and gives the same all-outline result.
     */
    public void setIndex(int index) {
        if (index > mCircleNumber) {
            mSelectIndex = mCircleNumber;
        } else {
            mSelectIndex = index;
        }
        postInvalidate();
    }

    /**
     * There is no invalidate or requestLayout here. A new count changes the drawing only when
     * something else redraws, such as setIndex, and changes the measured width only on the next
     * layout pass.
     */
    public void setmCircleNumber(int count) {
        mCircleNumber = count;
    }

    public void setmSelectColor(int color) {
        mSelectColor = color;
    }

    public void setmUnSelectColor(int color) {
        mUnSelectColor = color;
    }
}
