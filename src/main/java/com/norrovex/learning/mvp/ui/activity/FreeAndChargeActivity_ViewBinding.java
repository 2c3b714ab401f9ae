/*
 * Assigns the five annotated view fields of a FreeAndChargeActivity from source by id, and sets
 * them to null in unbind(). A view that is missing or of the wrong type makes its lookup fail. A
 * second unbind() throws, because the first one cleared target.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class FreeAndChargeActivity_ViewBinding implements Unbinder {
  private FreeAndChargeActivity target;

  @UiThread
  public FreeAndChargeActivity_ViewBinding(FreeAndChargeActivity target, View source) {
    this.target = target;

    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabSegment'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // ztlbgColor is declared as a plain View, so it is looked up without a typed cast.
    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeAndChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSegment = null;
    target.vp = null;
    target.ztlbgColor = null;
    target.tvSuperText = null;
    target.topbar = null;
  }
}
