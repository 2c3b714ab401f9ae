/*
 * Wires the settings screen's layout into a SettingActivity. The constructor looks up each
 * required view in source by id and stores it in the activity's fields. It also routes clicks on
 * eight of those views to the single target.onClick. unbind reverses this by clearing those fields
 * and the click listeners, and it may run only once per binding.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind, so a null value is what marks this binding
   * as already undone.
   */
  private SettingActivity target;

  /**
   * Each view* field keeps the view that got a click listener, so unbind can detach it even where
   * the activity has no field for that view, as for btn_setPwd and btn_reset_pay_pwd.
   */
  private View viewBtnHead;

  private View viewBtnNickName;

  private View viewBtnPhoneNumber;

  private View viewBtnClear;

  private View viewBtnAbout;

  private View viewBtnVersion;

  private View viewBtnSetPwd;

  private View viewBtnResetPayPwd;

  /**
   * Must run on the UI thread. Each lookup throws an exception naming the field or method from its
   * description string when the id is absent from source. The typed lookups also throw when the
   * view is of another class, so a layout missing any of these ids cannot be bound at all.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for every clickable view: found once, cast for the activity's field, then remembered
    // for unbind.
    View view;
    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    target.iconRight = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'iconRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_head, "field 'btnHead' and method 'onClick'");
    target.btnHead = Utils.castView(view, R.id.btn_head, "field 'btnHead'", SuperTextView.class);
    viewBtnHead = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick. Every clickable
    // view here forwards to the same target.onClick and passes the clicked view, which is the only
    // way that handler can tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nickName, "field 'btnNickName' and method 'onClick'");
    target.btnNickName = Utils.castView(view, R.id.btn_nickName, "field 'btnNickName'", SuperTextView.class);
    viewBtnNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phoneNumber, "field 'btnPhoneNumber' and method 'onClick'");
    target.btnPhoneNumber = Utils.castView(view, R.id.btn_phoneNumber, "field 'btnPhoneNumber'", SuperTextView.class);
    viewBtnPhoneNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", SuperTextView.class);
    viewBtnClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain typed lookups with no click handler, so no view reference is kept for unbind.
    target.iconRrght = Utils.findRequiredViewAsType(source, R.id.icon_rrght, "field 'iconRrght'", ImageView.class);
    target.rllUploadNew = Utils.findRequiredViewAsType(source, R.id.rll_uploadNew, "field 'rllUploadNew'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_about, "field 'btnAbout' and method 'onClick'");
    target.btnAbout = Utils.castView(view, R.id.btn_about, "field 'btnAbout'", SuperTextView.class);
    viewBtnAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_version, "field 'btnVersion' and method 'onClick'");
    target.btnVersion = Utils.castView(view, R.id.btn_version, "field 'btnVersion'", SuperTextView.class);
    viewBtnVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a click handler is bound here, with no activity field, so the private reference is the
    // sole way unbind can reach this view again.
    view = Utils.findRequiredView(source, R.id.btn_setPwd, "method 'onClick'");
    viewBtnSetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_pay_pwd, "method 'onClick'");
    viewBtnResetPayPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is nulled before anything else is
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve view fields the constructor filled, so the activity stops holding the
    // layout after unbinding.
    target.ztlbgColor = null;
    target.tvSuperText = null;
    target.topbar = null;
    target.iconRight = null;
    target.btnHead = null;
    target.btnNickName = null;
    target.btnPhoneNumber = null;
    target.btnClear = null;
    target.iconRrght = null;
    target.rllUploadNew = null;
    target.btnAbout = null;
    target.btnVersion = null;

    // Each anonymous listener captured the final target, so a view that outlives the activity
    // would otherwise keep it reachable and could still call onClick on it.
    viewBtnHead.setOnClickListener(null);
    viewBtnHead = null;
    viewBtnNickName.setOnClickListener(null);
    viewBtnNickName = null;
    viewBtnPhoneNumber.setOnClickListener(null);
    viewBtnPhoneNumber = null;
    viewBtnClear.setOnClickListener(null);
    viewBtnClear = null;
    viewBtnAbout.setOnClickListener(null);
    viewBtnAbout = null;
    viewBtnVersion.setOnClickListener(null);
    viewBtnVersion = null;
    viewBtnSetPwd.setOnClickListener(null);
    viewBtnSetPwd = null;
    viewBtnResetPayPwd.setOnClickListener(null);
    viewBtnResetPayPwd = null;
  }
}
