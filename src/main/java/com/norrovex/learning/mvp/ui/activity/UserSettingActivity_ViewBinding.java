/*
 * Connects the settings screen's views to fields of UserSettingActivity and sends seven clickable
 * views to its single onClick method. The constructor runs once, with the inflated root as source.
 * It looks up each id, stores the typed view in the target, and attaches a debounced click
 * listener. unbind undoes all of this exactly once: it nulls the target's fields, detaches every
 * listener and drops the view references it kept. A second unbind call fails fast.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, and that null is what marks the bindings as
   * cleared.
   */
  private UserSettingActivity target;

  /**
   * Views that carry click listeners are kept here, separate from the target's fields, so unbind
   * can detach each listener later.
   */
  private View phoneNumberView;

  private View clearView;

  private View aboutView;

  private View versionView;

  private View tuichuView;

  private View setPwdView;

  private View resetPayPwdView;

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so a layout without any of these
    // views fails at bind time rather than later with a NullPointerException.
    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    // The description string names both the field and the method, so a lookup failure reports
    // every binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.btn_phoneNumber, "field 'btnPhoneNumber' and method 'onClick'");
    // castView checks the found view against SuperTextView and reports a mismatch with the given
    // description instead of failing with a bare ClassCastException.
    target.btnPhoneNumber = Utils.castView(view, R.id.btn_phoneNumber, "field 'btnPhoneNumber'", SuperTextView.class);
    phoneNumberView = view;
    // The debounced listener drops rapid repeat clicks before they reach target.onClick, which
    // tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", SuperTextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_about, "field 'btnAbout' and method 'onClick'");
    target.btnAbout = Utils.castView(view, R.id.btn_about, "field 'btnAbout'", SuperTextView.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_version, "field 'btnVersion' and method 'onClick'");
    target.btnVersion = Utils.castView(view, R.id.btn_version, "field 'btnVersion'", SuperTextView.class);
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for its click only: no target field receives it, so tuichuView is the only reference
    // kept, and unbind needs it.
    view = Utils.findRequiredView(source, R.id.tv_tuichu, "method 'onClick'");
    tuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setPwd, "method 'onClick'");
    setPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_pay_pwd, "method 'onClick'");
    resetPayPwdView = view;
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
    UserSettingActivity target = this.target;
    // Failing here means unbind must be called at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is touched, so even a failure part-way through still
    // counts as unbound.
    this.target = null;

    target.ztlbgColor = null;
    target.tvSuperText = null;
    target.topbar = null;
    target.btnPhoneNumber = null;
    target.btnClear = null;
    target.btnAbout = null;
    target.btnVersion = null;

    // Listeners are detached as well as nulled, so views that outlive the activity no longer call
    // into it.
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    tuichuView.setOnClickListener(null);
    tuichuView = null;
    setPwdView.setOnClickListener(null);
    setPwdView = null;
    resetPayPwdView.setOnClickListener(null);
    resetPayPwdView = null;
  }
}
