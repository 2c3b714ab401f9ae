/*
 * Binds the About screen's views. The constructor looks up each id in the source view and stores
 * it in the activity's package-private fields. unbind() clears those fields again. Each lookup is
 * required, so a layout missing one of the ids fails at construction, and the quoted field
 * description appears in the error.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.tv_about_ys, "field 'about'", TextView.class);
    target.btnAgreement = Utils.findRequiredViewAsType(source, R.id.btn_agreement, "field 'btnAgreement'", QMUIRoundButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind() call finds target already null and throws, so bindings can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ztlbgColor = null;
    target.tvSuperText = null;
    target.tvAbout = null;
    target.about = null;
    target.btnAgreement = null;
  }
}
