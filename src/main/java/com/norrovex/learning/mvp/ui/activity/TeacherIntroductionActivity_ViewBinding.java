/*
 * Binds the layout view with id tv_super_text into TeacherIntroductionActivity.mSuperTextView and
 * clears it again on unbind.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class TeacherIntroductionActivity_ViewBinding implements Unbinder {
  private TeacherIntroductionActivity target;

  @UiThread
  public TeacherIntroductionActivity_ViewBinding(TeacherIntroductionActivity target, View source) {
    this.target = target;

    target.mSuperTextView = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mSuperTextView'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherIntroductionActivity target = this.target;
    // A second unbind() throws, because target is nulled on the first call; the local copy lets
    // the field be cleared after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperTextView = null;
  }
}
