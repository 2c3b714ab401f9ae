/*
 * Fills CourseDetailClassHourFragment's three view fields from the inflated layout and clears them
 * on unbind. The target is dropped on unbind, so a second call throws IllegalStateException.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseDetailClassHourFragment_ViewBinding implements Unbinder {
  private CourseDetailClassHourFragment target;

  /**
   * A missing id fails here with a message naming the field, so the layout must contain all three
   * views.
   */
  @UiThread
  public CourseDetailClassHourFragment_ViewBinding(CourseDetailClassHourFragment target,
      View source) {
    this.target = target;

    target.rcyLesstionHour = Utils.findRequiredViewAsType(source, R.id.rcy_lesstion_hour, "field 'rcyLesstionHour'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailClassHourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so the guard above catches a repeated unbind.
    this.target = null;

    target.rcyLesstionHour = null;
    target.smartRefresh = null;
    target.ivEmpty = null;
  }
}
