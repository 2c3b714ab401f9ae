/*
 * Generated view binding for MySubscriptionActivity. The constructor finds eight views in source,
 * stores them in the activity's fields, and routes clicks on the cancel and save views to the
 * activity's onClick. unbind reverses this by nulling the fields and removing both click
 * listeners.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class MySubscriptionActivity_ViewBinding implements Unbinder {
  private MySubscriptionActivity target;

  /**
   * Kept so that unbind can remove the click listener this binding set.
   */
  private View viewTvCancel;

  private View viewTvSave;

  @UiThread
  public MySubscriptionActivity_ViewBinding(final MySubscriptionActivity target, View source) {
    this.target = target;

    View view;
    target.tvMySub = Utils.findRequiredViewAsType(source, R.id.tv_mySub, "field 'tvMySub'", TextView.class);
    target.rcyMySub = Utils.findRequiredViewAsType(source, R.id.rcy_mySub, "field 'rcyMySub'", RecyclerView.class);
    target.rcyNoSub = Utils.findRequiredViewAsType(source, R.id.rcy_noSub, "field 'rcyNoSub'", RecyclerView.class);
    // Bound as a plain View, so no type cast is checked.
    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    // The view is looked up once and then cast, so one view both fills the field and receives the
    // listener; the text names both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // Both listeners call the same onClick, which branches on the view id, and the debouncing
    // wrapper filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubscriptionActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMySub = null;
    target.rcyMySub = null;
    target.rcyNoSub = null;
    target.ztlbgColor = null;
    target.tvSuperText = null;
    target.topbar = null;
    target.tvCancel = null;
    target.tvSave = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
