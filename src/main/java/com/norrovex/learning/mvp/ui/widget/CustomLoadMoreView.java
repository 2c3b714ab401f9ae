/*
 * Builds its footer in code: createView stacks a spinner and two full-size text views in one 40dp
 * FrameLayout, and the three id getters return the ids given to those children. The ids come from
 * View.generateViewId once per class load, so every footer this class creates shares them. The
 * load-more base class looks the children up by these ids to show the loading, failed or end
 * state.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The app's load-more footer: a spinner while loading, a retry hint after a failed load and a
 * closing line at the end of the list.
 */
public class CustomLoadMoreView extends LoadMoreView {
    /**
     * Static, so the ids are generated once, when the class loads, and stay the same for every
     * footer created afterwards.
     */
    private static final int LOADING = View.generateViewId();
    private static final int FAIL = View.generateViewId();
    private static final int END = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        // Forty density pixels tall: 120 px at density 3.0.
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (40 * parent.getResources().getDisplayMetrics().density)));
        ProgressBar loading = new ProgressBar(parent.getContext());
        loading.setId(LOADING);
        row.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        row.addView(text(row, FAIL, "加载失败，点击重试"));
        row.addView(text(row, END, "没有更多了"));
        return row;
    }

    private static TextView text(ViewGroup row, int id, String text) {
        TextView view = new TextView(row.getContext());
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getLayoutId() {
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
