/*
 * Connects the password screen's fields to views in its layout and sends taps on the request-code
 * and finish views to the activity's onClick. The constructor looks each view up by id and fails
 * if one is missing or has the wrong type. It keeps the two clickable views in fields and attaches
 * debouncing listeners to them. unbind later clears every field on the activity, detaches those
 * listeners, and may run only once per binding.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class UploadPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private UploadPasswordActivity target;

  /**
   * Kept so unbind can still reach this view and detach its listener after the target reference is
   * dropped.
   */
  private View viewRequestCode;

  private View viewOver;

  @UiThread
  public UploadPasswordActivity_ViewBinding(final UploadPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mZtlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'mZtlbgColor'");
    target.mTvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mTvSuperText'", SuperTextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", LinearLayout.class);
    target.mEidtNumber = Utils.findRequiredViewAsType(source, R.id.eidt_number, "field 'mEidtNumber'", EditText.class);
    target.mLinearNum = Utils.findRequiredViewAsType(source, R.id.linear_num, "field 'mLinearNum'", LinearLayout.class);
    target.mEidtCode = Utils.findRequiredViewAsType(source, R.id.eidt_code, "field 'mEidtCode'", EditText.class);
    // Fetched once into a local so the same view can be cast into the field, stored for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_requestCode, "field 'mTvRequestCode' and method 'onClick'");
    target.mTvRequestCode = Utils.castView(view, R.id.tv_requestCode, "field 'mTvRequestCode'", TextView.class);
    viewRequestCode = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so one press gives one
    // onClick. Both clickable views call the same target.onClick, and the activity tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLinearCode = Utils.findRequiredViewAsType(source, R.id.linear_code, "field 'mLinearCode'", LinearLayout.class);
    target.mEidtPwd = Utils.findRequiredViewAsType(source, R.id.eidt_pwd, "field 'mEidtPwd'", EditText.class);
    target.mLinearPwd = Utils.findRequiredViewAsType(source, R.id.linear_pwd, "field 'mLinearPwd'", LinearLayout.class);
    target.mEidtPwdTwo = Utils.findRequiredViewAsType(source, R.id.eidt_pwd_two, "field 'mEidtPwdTwo'", EditText.class);
    target.mLinearPwdTwo = Utils.findRequiredViewAsType(source, R.id.linear_pwd_two, "field 'mLinearPwdTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'mTvOver' and method 'onClick'");
    target.mTvOver = Utils.castView(view, R.id.tv_over, "field 'mTvOver'", TextView.class);
    viewOver = view;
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
    UploadPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the guard above.
    this.target = null;

    target.mZtlbgColor = null;
    target.mTvSuperText = null;
    target.mTopbar = null;
    target.mEidtNumber = null;
    target.mLinearNum = null;
    target.mEidtCode = null;
    target.mTvRequestCode = null;
    target.mLinearCode = null;
    target.mEidtPwd = null;
    target.mLinearPwd = null;
    target.mEidtPwdTwo = null;
    target.mLinearPwdTwo = null;
    target.mTvOver = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    viewRequestCode.setOnClickListener(null);
    viewRequestCode = null;
    viewOver.setOnClickListener(null);
    viewOver = null;
  }
}
