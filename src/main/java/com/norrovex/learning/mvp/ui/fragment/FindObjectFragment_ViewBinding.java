/*
 * Binds FindObjectFragment's lesson list and refresh layout from the inflated view and sets them
 * to null on unbind. A missing id or a wrong view type throws with the field name. A second unbind
 * throws because target is already cleared.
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

public class FindObjectFragment_ViewBinding implements Unbinder {
  private FindObjectFragment target;

  @UiThread
  public FindObjectFragment_ViewBinding(FindObjectFragment target, View source) {
    this.target = target;

    target.rcyFindhour = Utils.findRequiredViewAsType(source, R.id.rcy_findhour, "field 'rcyFindhour'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindObjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind a one-time call.
    this.target = null;

    target.rcyFindhour = null;
    target.mSwipeRefresh = null;
  }
}
