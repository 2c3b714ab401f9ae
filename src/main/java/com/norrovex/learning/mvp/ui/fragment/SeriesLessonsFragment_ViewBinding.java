/*
 * Connects SeriesLessonsFragment's RecyclerView and SmartRefreshLayout fields to views found by id
 * in source and clears them on unbind. A missing view or one of another type makes
 * findRequiredViewAsType fail, naming the quoted field. unbind nulls target before clearing the
 * fields, so a second call throws IllegalStateException.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeriesLessonsFragment_ViewBinding implements Unbinder {
  private SeriesLessonsFragment target;

  @UiThread
  public SeriesLessonsFragment_ViewBinding(SeriesLessonsFragment target, View source) {
    this.target = target;

    target.rcySeriesLessons = Utils.findRequiredViewAsType(source, R.id.rcy_series_lessons, "field 'rcySeriesLessons'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesLessonsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the null check above detect a repeated unbind.
    this.target = null;

    target.rcySeriesLessons = null;
    target.smartRefresh = null;
  }
}
