/*
 * Connects ExamFragment's view fields to the views of an inflated layout and later clears them.
 * The constructor looks up each id in source and stores the view on the target. unbind sets those
 * fields back to null so the fragment keeps no views that are gone, and it may run only once for
 * each binding.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.tencent.smtt.sdk.WebView;

public class ExamFragment_ViewBinding implements Unbinder {
  private ExamFragment target;

  @UiThread
  public ExamFragment_ViewBinding(ExamFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is not in source, and the quoted field name goes into that
    // error. The AsType variants below also cast the view and fail on a view of another type.
    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.cuttingLine = Utils.findRequiredView(source, R.id.cutting_line, "field 'cuttingLine'");
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFragment target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so only the first call gets past the check above.
    this.target = null;

    target.ztlbgColor = null;
    target.tvSuperText = null;
    target.cuttingLine = null;
    target.topbar = null;
    target.webview = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
  }
}
