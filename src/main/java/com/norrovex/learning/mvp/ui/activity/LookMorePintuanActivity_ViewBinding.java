/*
 * Binds three required views of LookMorePintuanActivity to its fields on construction and nulls
 * them in unbind. No click listeners are involved, and a missing id or wrong view type throws
 * during construction.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class LookMorePintuanActivity_ViewBinding implements Unbinder {
  private LookMorePintuanActivity target;

  @UiThread
  public LookMorePintuanActivity_ViewBinding(LookMorePintuanActivity target, View source) {
    this.target = target;

    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.rcyPintuan = Utils.findRequiredViewAsType(source, R.id.rcy_pintuan, "field 'rcyPintuan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookMorePintuanActivity target = this.target;
    // A second unbind throws because target was cleared the first time; after unbind the
    // activity's three view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ztlbgColor = null;
    target.tvSuperText = null;
    target.rcyPintuan = null;
  }
}
