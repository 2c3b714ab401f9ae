/*
 * Binds AllTeacherActivity's views. The constructor finds each required id in the source view,
 * casts it to the field's type and assigns it. unbind() nulls the same five fields. A missing id,
 * or a view of another class, fails in the constructor, and the quoted field description names the
 * field.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class AllTeacherActivity_ViewBinding implements Unbinder {
  private AllTeacherActivity target;

  @UiThread
  public AllTeacherActivity_ViewBinding(AllTeacherActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRvAllTeacher = Utils.findRequiredViewAsType(source, R.id.rv_all_teacher, "field 'mRvAllTeacher'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mIvCancel'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllTeacherActivity target = this.target;
    // Clearing target first means any later unbind() throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRvAllTeacher = null;
    target.mSwipeRefresh = null;
    target.mIvCancel = null;
    target.mRelativeLayout = null;
  }
}
