/*
 * Binds five views of the membership centre layout to VipCenterActivity fields. No listeners are
 * attached. Missing or mistyped views fail when the binding is created, and unbind clears the
 * fields exactly once.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target, View source) {
    // Every lookup is required, so each of the five ids must exist in the inflated layout.
    this.target = target;

    target.mSuperTextView = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mSuperTextView'", SuperTextView.class);
    target.bgTopbar = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'bgTopbar'");
    target.cuttingLine = Utils.findRequiredView(source, R.id.cutting_line, "field 'cuttingLine'");
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_free_about, "field 'tvAbout'", TextView.class);
    target.tvVipBuy = Utils.findRequiredViewAsType(source, R.id.tv_vip_buy, "field 'tvVipBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    // The null target means bindings are already cleared, so a second call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperTextView = null;
    target.bgTopbar = null;
    target.cuttingLine = null;
    target.tvAbout = null;
    target.tvVipBuy = null;
  }
}
