/*
 * Connects a LoginActivity to its inflated layout. The constructor looks up ten required views by
 * id and stores them in the activity's fields. Clicks on the login, no-password and code-login
 * views all go to the activity's one onClick handler. unbind may run once after construction: it
 * clears those fields and detaches the three listeners, using the view references this object
 * keeps.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can remove the click listener; noPwdView and codeLoginView exist for the
   * same reason.
   */
  private View loginView;

  private View noPwdView;

  private View codeLoginView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the described field, when the id is missing or the view has
    // another type, so the layout must contain every one of these ids.
    target.mTvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mTvSuperText'", SuperTextView.class);
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", LinearLayout.class);
    target.mEidtNub = Utils.findRequiredViewAsType(source, R.id.eidt_nub, "field 'mEidtNub'", EditText.class);
    target.mLinearNum = Utils.findRequiredViewAsType(source, R.id.linear_num, "field 'mLinearNum'", LinearLayout.class);
    target.mEidtPwd = Utils.findRequiredViewAsType(source, R.id.eidt_pwd, "field 'mEidtPwd'", EditText.class);
    target.mLinearPwd = Utils.findRequiredViewAsType(source, R.id.linear_pwd, "field 'mLinearPwd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    loginView = view;
    // The debouncing listener collapses rapid repeated taps before forwarding them to onClick,
    // which tells the three views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_pwd, "field 'mTvNoPwd' and method 'onClick'");
    target.mTvNoPwd = Utils.castView(view, R.id.tv_no_pwd, "field 'mTvNoPwd'", TextView.class);
    noPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'mTvCodeLogin' and method 'onClick'");
    target.mTvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'mTvCodeLogin'", TextView.class);
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mZtlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'mZtlbgColor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A null target means unbind already ran; because this.target is cleared before the views, a
    // second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSuperText = null;
    target.mTopbar = null;
    target.mEidtNub = null;
    target.mLinearNum = null;
    target.mEidtPwd = null;
    target.mLinearPwd = null;
    target.mTvLogin = null;
    target.mTvNoPwd = null;
    target.mTvCodeLogin = null;
    target.mZtlbgColor = null;

    loginView.setOnClickListener(null);
    loginView = null;
    noPwdView.setOnClickListener(null);
    noPwdView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
  }
}
