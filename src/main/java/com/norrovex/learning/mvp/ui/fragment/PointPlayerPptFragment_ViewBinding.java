/*
 * Looks up the fragment's RecyclerView by id in the given root view and stores it in the
 * fragment's field. unbind() clears that field again and can be called only once per binding.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class PointPlayerPptFragment_ViewBinding implements Unbinder {
  private PointPlayerPptFragment target;

  @UiThread
  public PointPlayerPptFragment_ViewBinding(PointPlayerPptFragment target, View source) {
    this.target = target;

    target.mRvPpt = Utils.findRequiredViewAsType(source, R.id.rv_ppt, "field 'mRvPpt'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointPlayerPptFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPpt = null;
  }
}
