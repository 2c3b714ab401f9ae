/*
 * Connects AllCoursesFragment's RecyclerView and SwipeRefreshLayout fields to views found by id
 * under the given root, and clears them again on unbind. ButterKnife.bind in the fragment creates
 * this object and returns it as the Unbinder.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class AllCoursesFragment_ViewBinding implements Unbinder {
  private AllCoursesFragment target;

  @UiThread
  public AllCoursesFragment_ViewBinding(AllCoursesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mRvAllCourse = Utils.findRequiredViewAsType(source, R.id.rv_all_course, "field 'mRvAllCourse'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCoursesFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAllCourse = null;
    target.mSwipeRefresh = null;
  }
}
