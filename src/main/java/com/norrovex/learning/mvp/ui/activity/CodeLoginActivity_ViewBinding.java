/*
 * Binds the CodeLoginActivity layout to eleven of that activity's fields by resource id. It gives
 * the four clickable text views a debouncing listener that calls the activity's onClick, which
 * then switches on the view id. The View references of those four are kept here so unbind() can
 * later remove the listeners, after nulling the activity's fields. unbind() may run once only; a
 * second call throws.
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

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind(). Its null state is what rejects a second unbind.
   */
  private CodeLoginActivity target;

  /**
   * These four references exist only so unbind() can clear the listeners on the exact views they
   * were set on.
   */
  private View requestCodeView;

  private View codeLoginView;

  private View noPwdView;

  private View gotoPhotoLoginView;

  /**
   * Must run on the UI thread with the activity's layout inflated. Each required lookup throws if
   * its id is missing or the view has an unexpected class.
   */
  @UiThread
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // The field is a plain View, so findRequiredView is enough and no cast is needed.
    target.mZtlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'mZtlbgColor'");
    target.mTvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mTvSuperText'", SuperTextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", LinearLayout.class);
    target.mEidtNumber = Utils.findRequiredViewAsType(source, R.id.eidt_number, "field 'mEidtNumber'", EditText.class);
    target.mLinearNum = Utils.findRequiredViewAsType(source, R.id.linear_num, "field 'mLinearNum'", LinearLayout.class);
    target.mEidtCode = Utils.findRequiredViewAsType(source, R.id.eidt_code, "field 'mEidtCode'", EditText.class);
    // The four ids that get listeners here are the same four listed in the activity's @OnClick, so
    // each of them reaches its switch.
    view = Utils.findRequiredView(source, R.id.tv_requestCode, "field 'mTvRequestCode' and method 'onClick'");
    target.mTvRequestCode = Utils.castView(view, R.id.tv_requestCode, "field 'mTvRequestCode'", TextView.class);
    requestCodeView = view;
    // Debouncing drops clicks that follow too closely. A double tap on the request-code view
    // builds and starts only one countdown timer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearCode = Utils.findRequiredViewAsType(source, R.id.linear_code, "field 'mLinearCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'mTvCodeLogin' and method 'onClick'");
    target.mTvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'mTvCodeLogin'", TextView.class);
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_pwd, "field 'mTvNoPwd' and method 'onClick'");
    target.mTvNoPwd = Utils.castView(view, R.id.tv_no_pwd, "field 'mTvNoPwd'", TextView.class);
    noPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_photo_login, "field 'mTvGotoPhotoLogin' and method 'onClick'");
    target.mTvGotoPhotoLogin = Utils.castView(view, R.id.tv_goto_photo_login, "field 'mTvGotoPhotoLogin'", TextView.class);
    gotoPhotoLoginView = view;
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
    CodeLoginActivity target = this.target;
    // The target is read into a local before the field is nulled. A repeated call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZtlbgColor = null;
    target.mTvSuperText = null;
    target.mTopbar = null;
    target.mEidtNumber = null;
    target.mLinearNum = null;
    target.mEidtCode = null;
    target.mTvRequestCode = null;
    target.mLinearCode = null;
    target.mTvCodeLogin = null;
    target.mTvNoPwd = null;
    target.mTvGotoPhotoLogin = null;

    // Listeners are removed before the references are dropped, so the views no longer keep the
    // anonymous listeners or the activity they capture.
    requestCodeView.setOnClickListener(null);
    requestCodeView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
    noPwdView.setOnClickListener(null);
    noPwdView = null;
    gotoPhotoLoginView.setOnClickListener(null);
    gotoPhotoLoginView = null;
  }
}
