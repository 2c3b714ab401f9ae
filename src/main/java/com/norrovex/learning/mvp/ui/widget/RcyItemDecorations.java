/*
 * Draws a one-pixel-tall translucent strip above each attached RecyclerView child except the one
 * at adapter position 0. The strip spans the parent's width minus its left and right padding.
 * getItemOffsets reserves no space; it only sets the height that onDraw later uses.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RcyItemDecorations extends RecyclerView.ItemDecoration {

    /**
     * Zero until getItemOffsets sees an item past position 0, after which it stays 1f.
     */
    private float mDividerHeight;
    private Paint mPaint;

    public RcyItemDecorations() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#35222222"));

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // For a view being removed this can be NO_POSITION (-1), which is treated like any
        // non-first item.
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == 0) {
            //第一个不设置
        } else {
            //画笔绘制区域的高度
            mDividerHeight = 1f;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        //第一个不设置
        int childCount = parent.getChildCount();
        // Only the currently attached children are visited, not every adapter item.
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(view) != 0) {
                //第一个不需要画分界线
                float top = view.getTop() - mDividerHeight;
                float bottom = view.getTop();
                float right = parent.getWidth() - parent.getPaddingRight();
                float left = parent.getPaddingLeft();
                //画笔在item的上边
                canvas.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

}
