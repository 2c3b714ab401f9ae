/*
 * Hooks a debounced click listener on tv_coureware that calls the fragment's onClick, and removes
 * it again on unbind.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class CoursewareFragment_ViewBinding implements Unbinder {
  private CoursewareFragment target;

  /**
   * Holds the clicked view so unbind can detach its listener.
   */
  private View view2131297224;

  @UiThread
  public CoursewareFragment_ViewBinding(final CoursewareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no tv_coureware view.
    view = Utils.findRequiredView(source, R.id.tv_coureware, "method 'onClick'");
    view2131297224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursewareFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297224.setOnClickListener(null);
    view2131297224 = null;
  }
}
