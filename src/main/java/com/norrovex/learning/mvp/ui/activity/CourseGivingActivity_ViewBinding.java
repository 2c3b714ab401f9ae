/*
 * Connects the views of a CourseGivingActivity to its fields, and its cancel-search view to
 * onClick(), then undoes both in unbind(). The constructor looks up each view by id in source and
 * fails if one is missing or of the wrong type. The cancel view is also kept in viewTvCancelSearch
 * so that unbind() can remove the listener it set. unbind() works once per binding.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class CourseGivingActivity_ViewBinding implements Unbinder {
  private CourseGivingActivity target;

  /**
   * Held only so that unbind() can detach the click listener set in the constructor.
   */
  private View viewTvCancelSearch;

  @UiThread
  public CourseGivingActivity_ViewBinding(final CourseGivingActivity target, View source) {
    this.target = target;

    View view;
    target.mEditSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'mEditSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mTvCancelSearch' and method 'onClick'");
    target.mTvCancelSearch = Utils.castView(view, R.id.tv_cancel_search, "field 'mTvCancelSearch'", TextView.class);
    viewTvCancelSearch = view;
    // The debouncing listener drops taps that arrive before the previous tap has been handled, so
    // onClick() is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mRvGivingUser = Utils.findRequiredViewAsType(source, R.id.rv_givingUser, "field 'mRvGivingUser'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGivingActivity target = this.target;
    // A second unbind() throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearchContent = null;
    target.mTvCancelSearch = null;
    target.mRvGivingUser = null;

    viewTvCancelSearch.setOnClickListener(null);
    viewTvCancelSearch = null;
  }
}
