/*
 * A text view that resizes its right compound drawable to a width and height read from the
 * TextDrawableView styled attributes. The constructor reads the two sizes, sets the drawable's
 * bounds from 0,0 to width,height, and re-applies the compound drawables so the new bounds take
 * effect.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.norrovex.learning.R;

/**
 * 在TextView的DrawableRight的设置宽高的大小
 */
public class TextDrawableView extends AppCompatTextView {
    private int mHeight;
    private int mWidht;

    public TextDrawableView(Context context) {
        this(context, null);
    }

    public TextDrawableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextDrawableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int n;
        // Each index the array reports is matched against 0 for height and 1 for width; a size
        // that is not set stays 0.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextDrawableView, defStyle, 0);
        n = array.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = array.getIndex(i);
            switch (attr) {
                // 高度属性
                case 0:
                    mHeight = array.getDimensionPixelSize(attr, 10);
                    break;
                // 宽度属性
                case 1:
                    mWidht = array.getDimensionPixelSize(attr, 10);
                    break;
            }
        }
        array.recycle();
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right drawable;
        // the view needs one, because setBounds is called on it directly.
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableRight = drawables[2];
        Rect rect = new Rect(0, 0, mWidht, mHeight);
        drawableRight.setBounds(rect);// 设置图片的位置和大小
        // setCompoundDrawables keeps the bounds already set, unlike the intrinsic-bounds variant,
        // so the custom size is kept.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

}
