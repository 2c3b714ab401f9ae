package com.norrovex.learning.mvp.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a horizontal gallery that snaps one page at a time: every page gets a gap on both
 * sides, and the first and last are inset so that they too can stand centred.
 */
public class GalleryItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int gap = (int) (8 * view.getResources().getDisplayMetrics().density);
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        int width = view.getLayoutParams().width;
        if (width <= 0) {
            int available = Math.max(0, parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight());
            int mode = width == RecyclerView.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            view.measure(View.MeasureSpec.makeMeasureSpec(available, mode),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            width = view.getMeasuredWidth();
        }
        int edge = Math.max(gap, (parent.getWidth() - width) / 2);
        outRect.set(position == 0 ? edge : gap, 0, position == count - 1 ? edge : gap, 0);
    }
}
