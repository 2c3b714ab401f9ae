/*
 * Copies the fragment's RecyclerView and SwipeRefreshLayout from the inflated view into its
 * fields, and sets both back to null on unbind. findRequiredViewAsType throws if either id is
 * absent or the view has another type. unbind can run only once: it clears target first, so a
 * second call throws IllegalStateException.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class FindXiLieKeFragment_ViewBinding implements Unbinder {
    private FindXiLieKeFragment target;

    @UiThread
    public FindXiLieKeFragment_ViewBinding(FindXiLieKeFragment target, View source) {
        this.target = target;

        target.rcyFindXiLie = Utils.findRequiredViewAsType(source, R.id.rcy_findXiLie, "field 'rcyFindXiLie'", RecyclerView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindXiLieKeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyFindXiLie = null;
        target.mSwipeRefresh = null;
    }
}
