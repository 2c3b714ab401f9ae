/*
 * Binds HomeRecommentFragment's RecyclerView and SmartRefreshLayout fields to views found by id in
 * a source view, and sets them back to null on unbind.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeRecommentFragment_ViewBinding implements Unbinder {
  private HomeRecommentFragment target;

  @UiThread
  public HomeRecommentFragment_ViewBinding(HomeRecommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.rlvHomeRecomment = Utils.findRequiredViewAsType(source, R.id.rlv_home_recomment, "field 'rlvHomeRecomment'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommentFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvHomeRecomment = null;
    target.smartRefresh = null;
  }
}
