/*
 * Connects SeriesCoursesFragment's two view fields to views found by id in source and clears them
 * on unbind. findRequiredViewAsType fails when a view is missing or has another type, and the
 * quoted field name appears in that error. unbind nulls its own target before clearing the fields,
 * so a second call finds null and throws IllegalStateException.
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

public class SeriesCoursesFragment_ViewBinding implements Unbinder {
  private SeriesCoursesFragment target;

  @UiThread
  public SeriesCoursesFragment_ViewBinding(SeriesCoursesFragment target, View source) {
    this.target = target;

    target.recyclerViewSeriesCourses = Utils.findRequiredViewAsType(source, R.id.recyclerView_series_courses, "field 'recyclerViewSeriesCourses'", RecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesCoursesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, which the null check above relies on.
    this.target = null;

    target.recyclerViewSeriesCourses = null;
    target.swiperefreshlayout = null;
  }
}
