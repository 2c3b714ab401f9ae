/*
 * Wires an AppraiseFragment's list, image and refresh-layout fields to views found in a source
 * view, and clears them again on unbind.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppraiseFragment_ViewBinding implements Unbinder {
  private AppraiseFragment target;

  @UiThread
  public AppraiseFragment_ViewBinding(AppraiseFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent or the view is of another type, and the
    // quoted field name appears in the error message.
    target.rylAppraise = Utils.findRequiredViewAsType(source, R.id.ryl_appraise, "field 'rylAppraise'", RecyclerView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseFragment target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rylAppraise = null;
    target.ivContent = null;
    target.smartRefresh = null;
  }
}
