/*
 * Fills the fragment's recyclerView and swiperefreshlayout from a root view by id and sets both
 * back to null on unbind; findRequiredViewAsType throws if an id is absent or the view has the
 * wrong type.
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

public class CourseRecommandFragment_ViewBinding implements Unbinder {
  private CourseRecommandFragment target;

  @UiThread
  public CourseRecommandFragment_ViewBinding(CourseRecommandFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRecommandFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swiperefreshlayout = null;
  }
}
