/*
 * Binds the header view, the teacher list and the swipe-refresh layout of TeacherTypeActivity by
 * id, and clears them on unbind; no click listeners are installed, so no views are stored besides
 * the target.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class TeacherTypeActivity_ViewBinding implements Unbinder {
  private TeacherTypeActivity target;

  @UiThread
  public TeacherTypeActivity_ViewBinding(TeacherTypeActivity target, View source) {
    this.target = target;

    target.mSuperTextView = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mSuperTextView'", SuperTextView.class);
    target.rvTypeTeacher = Utils.findRequiredViewAsType(source, R.id.rv_type_teacher, "field 'rvTypeTeacher'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherTypeActivity target = this.target;
    // Guards against a second unbind(): the first call nulls target, so a repeat throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperTextView = null;
    target.rvTypeTeacher = null;
    target.mRefreshLayout = null;
  }
}
