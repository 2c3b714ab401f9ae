// Stand-in for BaseRecyclerViewAdapterHelper 2.9: loadmore.SimpleLoadMoreView, the default load-more row, built in
// code (a spinner, a retry mark and an end line) instead of from the library's layout.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {
    private static final int LOADING = View.generateViewId(), FAIL = View.generateViewId(), END = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (40 * parent.getResources().getDisplayMetrics().density)));
        View loading = new ProgressBar(parent.getContext());
        TextView fail = new TextView(parent.getContext());
        fail.setText("\u21bb");
        TextView end = new TextView(parent.getContext());
        end.setText("\u2014");
        int[] ids = {LOADING, FAIL, END};
        View[] views = {loading, fail, end};
        for (int i = 0; i < 3; i++) {
            views[i].setId(ids[i]);
            views[i].setVisibility(View.GONE);
            row.addView(views[i], new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return row;
    }

    @Override
    public int getLayoutId() {
        // This returns 0, where the library's SimpleLoadMoreView returns its bundled layout. Only
        // the createView override above keeps the base inflate from being reached with this id.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL;
    }

    @Override
    protected int getLoadEndViewId() {
        return END;
    }
}
