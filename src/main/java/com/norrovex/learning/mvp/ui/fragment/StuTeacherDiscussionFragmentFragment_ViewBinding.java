/*
 * Binds the discussion fragment's four annotated view fields by id in the given layout, and unbind
 * releases them again.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class StuTeacherDiscussionFragmentFragment_ViewBinding implements Unbinder {
  private StuTeacherDiscussionFragmentFragment target;

  @UiThread
  public StuTeacherDiscussionFragmentFragment_ViewBinding(StuTeacherDiscussionFragmentFragment target,
      View source) {
    this.target = target;

    // ztlbgColor is found as a plain View, so no type check applies. The other three are cast to
    // their declared types and fail with an exception when the id is missing or the type differs.
    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    target.rcyTaolun = Utils.findRequiredViewAsType(source, R.id.rcy_taolun, "field 'rcyTaolun'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuTeacherDiscussionFragmentFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ztlbgColor = null;
    target.tvSuperText = null;
    target.topbar = null;
    target.rcyTaolun = null;
  }
}
