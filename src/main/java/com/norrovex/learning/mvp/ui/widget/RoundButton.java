/*
 * Draws a rounded-rectangle outline around a text view and switches its text and text colour
 * between two configured strings based on a check flag. initView reads sizes, colours and the two
 * texts from styled attributes. Where an attribute is absent it falls back to dp defaults
 * converted to pixels, and it also gives every side nonzero padding so the text clears the border.
 * onDraw lets the text view paint first, then picks text and colour from mIsCheck and strokes the
 * outline inset by half the stroke width. setmIsCheck only changes the flag, so the switch shows
 * at the next draw.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.norrovex.learning.R;

/**
 * 带圆角描边的按钮, 根据选中状态切换文字与文字颜色.
 */
public class RoundButton extends AppCompatTextView {

    public static final float DEFAULT_STROKE_WIDTH = 1f; // dp.
    public static final float DEFAULT_LR_PADDING = 6f; // dp.
    public static final float DEFAULT_TB_PADDING = 2f; // dp.
    public static final float DEFAULT_CORNER_RADIUS = 2f; // dp.

    private int strokeWidth; // 描边的宽.
    private int cornerRadius; // 边角的半径.
    private int strokeColor; // 描边颜色.
    /**
     * When true, the stroke colour is replaced on each draw by the text view's current text
     * colour.
     */
    private boolean mFollowTextColor;
    private boolean mIsCheck;
    private String mTextFirst, mTextSecond;
    private int selectColor, unselectColor,unStrokColor;

    private Paint mPaint = new Paint();
    private RectF mRectF; // 圆角.

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Defaults are converted from dp to pixels and truncated to int, e.g. 1dp at density 1.5
        // becomes 1px; the attribute values read below override them.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_STROKE_WIDTH, dm);
        cornerRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CORNER_RADIUS, dm);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundButton);
        strokeWidth = ta.getDimensionPixelSize(3, strokeWidth);
        cornerRadius = ta.getDimensionPixelSize(0, cornerRadius);
        strokeColor = ta.getColor(5, Color.parseColor("#1ea1ea"));
        mFollowTextColor = ta.getBoolean(1, true);
        mIsCheck = ta.getBoolean(2, false);
        mTextFirst = ta.getString(6);
        mTextSecond = ta.getString(7);
        selectColor = ta.getColor(4, Color.parseColor("#1ea1ea"));
        unselectColor = ta.getColor(8, Color.parseColor("#999999"));
        unStrokColor=ta.getColor(9,Color.parseColor("#999999"));
        ta.recycle();

        mRectF = new RectF();

        //确保四周有padding
        int left = getPaddingLeft();
        // Only sides with zero padding get a default, e.g. at density 3 that is 18px left and
        // right and 6px top and bottom; nonzero padding from the layout is kept.
        if (left == 0) {
            left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LR_PADDING, dm);
        }
        int right = getPaddingRight();
        if (right == 0) {
            right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LR_PADDING, dm);
        }
        int top = getPaddingTop();
        if (top == 0) {
            top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TB_PADDING, dm);
        }
        int bottom = getPaddingBottom();
        if (bottom == 0) {
            bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TB_PADDING, dm);
        }
        setPadding(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The text colour is read before the branch below sets it, so the stroke follows the
        // colour set on the previous draw: when unchecked, the first pass uses the earlier colour
        // and later passes use selectColor.
        if (mFollowTextColor) {
            int textColor = getCurrentTextColor();
            if (strokeColor != textColor) {
                strokeColor = textColor;
            }
        }
        // 边框.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(strokeWidth);
        // Checked shows mTextSecond in unselectColor, unchecked shows mTextFirst in selectColor;
        // the stroke colour is the same in both cases.
        if (mIsCheck) {
            mPaint.setColor(strokeColor);
            setTextColor(unselectColor);
            setText(mTextSecond);
        } else {
            mPaint.setColor(strokeColor);
            setTextColor(selectColor);
            setText(mTextFirst);
        }

        // The rect is inset by half the stroke width because a stroke is centred on its path; with
        // width 100 and stroke 2 the outline runs from 1 to 99 and stays inside the view.
        mRectF.left = mRectF.top = 0.5f * strokeWidth;
        mRectF.right = getMeasuredWidth() - 0.5f * strokeWidth;// 右下角x
        mRectF.bottom = getMeasuredHeight() - 0.5f * strokeWidth;// 右下角y
        canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, mPaint);
    }

    /**
     * Only stores the flag; the text and colours change on the next onDraw.
     */
    public void setmIsCheck(boolean mIsCheck) {
        this.mIsCheck = mIsCheck;
    }
}
