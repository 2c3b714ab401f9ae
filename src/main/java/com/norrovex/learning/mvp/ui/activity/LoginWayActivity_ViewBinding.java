/*
 * Binds LoginWayActivity's WeChat and phone login entries so that taps reach its onClick through
 * debouncing listeners. No view fields are set on the activity; the two views are kept here only
 * so unbind can detach their listeners, and a second unbind throws.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class LoginWayActivity_ViewBinding implements Unbinder {
  private LoginWayActivity target;

  private View loginWxView;

  private View loginPhotoView;

  @UiThread
  public LoginWayActivity_ViewBinding(final LoginWayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_login_wx, "method 'onClick'");
    loginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_photo, "method 'onClick'");
    loginPhotoView = view;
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
    LoginWayActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    loginWxView.setOnClickListener(null);
    loginWxView = null;
    loginPhotoView.setOnClickListener(null);
    loginPhotoView = null;
  }
}
