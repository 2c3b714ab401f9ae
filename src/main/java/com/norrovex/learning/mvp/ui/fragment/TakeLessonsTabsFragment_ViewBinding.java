/*
 * Assigns the three views named by the fragment's @BindView fields, looking each one up by id in
 * the inflated layout and failing if one is missing or has another type. The binding holds the
 * fragment until unbind clears both those fields and its own reference.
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

public class TakeLessonsTabsFragment_ViewBinding implements Unbinder {
  private TakeLessonsTabsFragment target;

  @UiThread
  public TakeLessonsTabsFragment_ViewBinding(TakeLessonsTabsFragment target, View source) {
    this.target = target;

    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.recyclerviewTab = Utils.findRequiredViewAsType(source, R.id.recyclerview_tab, "field 'recyclerviewTab'", RecyclerView.class);
    target.recyclerviewCourses = Utils.findRequiredViewAsType(source, R.id.recyclerview_courses, "field 'recyclerviewCourses'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeLessonsTabsFragment target = this.target;
    // The cleared target marks the binding as used up, so a second unbind throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefresh = null;
    target.recyclerviewTab = null;
    target.recyclerviewCourses = null;
  }
}
