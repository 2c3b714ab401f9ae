/*
 * Fills TakeLessonsFragment's bound view fields from the inflated layout and sends taps on
 * rl_search to onViewClicked. unbind reverses all of this and succeeds only once.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.CanScrollViewPager;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class TakeLessonsFragment_ViewBinding implements Unbinder {
  private TakeLessonsFragment target;

  private View rlSearchView;

  @UiThread
  public TakeLessonsFragment_ViewBinding(final TakeLessonsFragment target, View source) {
    this.target = target;

    View view;
    // statusBarColor and cuttingLine are plain Views, so only their presence is checked. The other
    // lookups also check the type and throw, quoting the field description, on a missing id or a
    // mismatch.
    target.statusBarColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'statusBarColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    // Stored so unbind can detach the click listener.
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no View argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.cuttingLine = Utils.findRequiredView(source, R.id.cutting_line, "field 'cuttingLine'");
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_take_lessons, "field 'mViewPager'", CanScrollViewPager.class);
    target.mLoadDataLayout = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mLoadDataLayout'", LoadDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeLessonsFragment target = this.target;
    // Clearing the target first makes a repeated unbind fail with this exception instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarColor = null;
    target.tvSuperText = null;
    target.topbar = null;
    target.rlSearch = null;
    target.cuttingLine = null;
    target.tabs = null;
    target.mViewPager = null;
    target.mLoadDataLayout = null;

    // Detaching the listener removes the view's path to the fragment through the anonymous
    // listener.
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
