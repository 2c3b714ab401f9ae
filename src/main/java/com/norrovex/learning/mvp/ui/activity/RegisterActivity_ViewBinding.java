/*
 * Fills RegisterActivity's fields with views found by id in the source view. It routes clicks on
 * the register, agreement, request-code and privacy views to the activity's single onClick. The
 * constructor does all lookups and listener setup. unbind may run once: it clears the fields,
 * removes the four listeners and drops the view references.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call can be detected and rejected.
   */
  private RegisterActivity target;

  /**
   * The four click sources are kept only so unbind can detach their listeners.
   */
  private View registerView;

  private View agreementView;

  private View requestCodeView;

  private View privacyView;

  /**
   * Every lookup below is required, so a missing id or a view of the wrong type throws, naming the
   * field or method in the message.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // mZtlbgColor is a plain View field, so it needs no cast.
    target.mZtlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'mZtlbgColor'");
    target.mTvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mTvSuperText'", SuperTextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", LinearLayout.class);
    target.mEidtName = Utils.findRequiredViewAsType(source, R.id.eidt_name, "field 'mEidtName'", EditText.class);
    target.mLinearName = Utils.findRequiredViewAsType(source, R.id.linear_name, "field 'mLinearName'", LinearLayout.class);
    target.mEidtNumber = Utils.findRequiredViewAsType(source, R.id.eidt_number, "field 'mEidtNumber'", EditText.class);
    target.mLinearNum = Utils.findRequiredViewAsType(source, R.id.linear_num, "field 'mLinearNum'", LinearLayout.class);
    target.mEidtPwd = Utils.findRequiredViewAsType(source, R.id.eidt_pwd, "field 'mEidtPwd'", EditText.class);
    target.mLinearPwd = Utils.findRequiredViewAsType(source, R.id.linear_pwd, "field 'mLinearPwd'", LinearLayout.class);
    target.mEidtCode = Utils.findRequiredViewAsType(source, R.id.eidt_code, "field 'mEidtCode'", EditText.class);
    target.mLinearCode = Utils.findRequiredViewAsType(source, R.id.linear_code, "field 'mLinearCode'", LinearLayout.class);
    // Each clickable view is found once, cast into its field and given a debouncing listener. All
    // four listeners call the shared onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_agreement, "field 'mTvReadAgreement' and method 'onClick'");
    target.mTvReadAgreement = Utils.castView(view, R.id.tv_read_agreement, "field 'mTvReadAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_requestCode, "field 'mTvRequestCode' and method 'onClick'");
    target.mTvRequestCode = Utils.castView(view, R.id.tv_requestCode, "field 'mTvRequestCode'", TextView.class);
    requestCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The privacy link has no field in the activity. It is looked up only to attach the click, and
    // privacyView is its sole reference.
    view = Utils.findRequiredView(source, R.id.tv_read_aprivacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first, so the activity keeps no references to these views after
    // unbinding.
    target.mZtlbgColor = null;
    target.mTvSuperText = null;
    target.mTopbar = null;
    target.mEidtName = null;
    target.mLinearName = null;
    target.mEidtNumber = null;
    target.mLinearNum = null;
    target.mEidtPwd = null;
    target.mLinearPwd = null;
    target.mEidtCode = null;
    target.mLinearCode = null;
    target.mTvRegister = null;
    target.mTvReadAgreement = null;
    target.mTvRequestCode = null;

    // Each listener reaches the activity through the captured target, so it is removed before its
    // view reference is dropped.
    registerView.setOnClickListener(null);
    registerView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    requestCodeView.setOnClickListener(null);
    requestCodeView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
  }
}
