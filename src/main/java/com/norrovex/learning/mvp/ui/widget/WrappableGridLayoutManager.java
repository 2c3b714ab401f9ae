/*
 * A GridLayoutManager that turns off vertical scrolling and measures its items itself so the
 * RecyclerView can wrap its content. onMeasure passes each item through measureScrapChild, which
 * takes the view from the recycler, measures it with margins and item decorations, and recycles
 * it. The item sizes are then summed per row or column according to orientation and span count,
 * and the totals are clamped by the incoming measure spec modes.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class WrappableGridLayoutManager extends GridLayoutManager {
  /**
   * Shared output buffer: index 0 holds the width and index 1 the height of the last item
   * measured.
   */
  private int[] mMeasuredDimension = new int[2];

  public WrappableGridLayoutManager(Context context, int spanCount) {
    super(context, spanCount);
  }

  @Override public boolean canScrollVertically() {
    return false;
  }

  /**
   * Results are written into measuredDimension instead of being returned; with zero items nothing
   * is written.
   */
  private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
      int heightSpec, int[] measuredDimension) {
    if (getItemCount() > 0) {
      detachAndScrapAttachedViews(recycler);
      View view = recycler.getViewForPosition(position);
      if (view != null) {
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

        // getChildMeasureSpec combines the parent spec, the padding and the item's own layout
        // width or height.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
            getPaddingLeft() + getPaddingRight(), p.width);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
            getPaddingTop() + getPaddingBottom(), p.height);

        view.measure(childWidthSpec, childHeightSpec);

        // Get decorated measurements
        measuredDimension[0] =
            view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
        measuredDimension[1] =
            view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

        // Get item decorations measurements
        Rect decorRect = new Rect();
        calculateItemDecorationsForChild(view, decorRect);
        measuredDimension[0] += decorRect.left + decorRect.right;
        measuredDimension[1] += decorRect.top + decorRect.bottom;

        // Returns the view to the recycler so layout can reuse it.
        recycler.recycleView(view);
      }
    }
  }

  /**
   * 逐个测量子项，按行/列累加出实际需要的宽高，以支持 wrap_content
   */
  @Override public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
      int widthSpec, int heightSpec) {

    int widthMode = View.MeasureSpec.getMode(widthSpec);
    int heightMode = View.MeasureSpec.getMode(heightSpec);
    int widthSpec_ = View.MeasureSpec.getSize(widthSpec);
    int heightSpec_ = View.MeasureSpec.getSize(heightSpec);
    int width = 0;
    int height = 0;

    int totalWidth = 0;
    int totalHeight = 0;
    int rowWidth = 0;
    int columnHeight = 0;
    int spanCount = getSpanCount();
    for (int i = 0; i < getItemCount(); i++) {
      measureScrapChild(recycler, i,
          View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
          View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), mMeasuredDimension);

      // An index where i % spanCount == 0 starts a new row (vertical) or column (horizontal), so
      // the running sizes restart from this item.
      if (i % spanCount == 0) {
        rowWidth = mMeasuredDimension[0];
        columnHeight = mMeasuredDimension[1];
      } else {
        // Vertical grids put span items side by side, so widths add and the tallest item sets the
        // row height; horizontal grids stack them, so heights add and the widest item sets the
        // column width.
        if (getOrientation() == VERTICAL) {
          rowWidth += mMeasuredDimension[0];
          columnHeight = Math.max(columnHeight, mMeasuredDimension[1]);
        } else {
          rowWidth = Math.max(rowWidth, mMeasuredDimension[0]);
          columnHeight += mMeasuredDimension[1];
        }
      }
      // A row closes at its last span slot or at the final item; e.g. a vertical grid with span 3
      // and five 100x50 items gives rows of 300x50 and 200x50, so totalWidth is 300 and
      // totalHeight is 100.
      if ((i % spanCount == (spanCount - 1)) || (i == getItemCount() - 1)) {
        if (getOrientation() == VERTICAL) {
          totalWidth = Math.max(totalWidth, rowWidth);
          totalHeight = totalHeight + columnHeight;
        } else {
          totalWidth = totalWidth + rowWidth;
          totalHeight = Math.max(totalHeight, columnHeight);
        }
      }
    }

    // 根据 widthMode / heightMode 决定最终的宽高
    switch (widthMode) {
      // AT_MOST caps the content total by the offered size, so 250 offered and 300 needed gives
      // 250; EXACTLY takes the offered size, and UNSPECIFIED takes the total.
      case View.MeasureSpec.AT_MOST:
        width = Math.min(widthSpec_, totalWidth);
        break;
      case View.MeasureSpec.EXACTLY:
        width = widthSpec_;
        break;
      case View.MeasureSpec.UNSPECIFIED:
        width = totalWidth;
        break;
      default:
        width = widthSpec_;
        break;
    }

    // Height follows the same rules, so in the vertical example an AT_MOST of 500 gives a height
    // of 100.
    switch (heightMode) {
      case View.MeasureSpec.AT_MOST:
        height = Math.min(heightSpec_, totalHeight);
        break;
      case View.MeasureSpec.EXACTLY:
        height = heightSpec_;
        break;
      case View.MeasureSpec.UNSPECIFIED:
        height = totalHeight;
        break;
      default:
        height = heightSpec_;
        break;
    }

    setMeasuredDimension(width, height);
  }
}
