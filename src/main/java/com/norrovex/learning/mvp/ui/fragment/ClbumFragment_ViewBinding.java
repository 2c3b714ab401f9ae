/*
 * Connects ClbumFragment's six view fields to views found by id in the inflated layout and clears
 * them again on unbind. The constructor fills the fields; unbind nulls them and drops the target,
 * so a second call fails.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.tencent.smtt.sdk.WebView;

public class ClbumFragment_ViewBinding implements Unbinder {
  private ClbumFragment target;

  /**
   * Each lookup fails with a message naming the field when the layout lacks that id, so the layout
   * must contain all six views.
   */
  @UiThread
  public ClbumFragment_ViewBinding(ClbumFragment target, View source) {
    this.target = target;

    target.ztlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'ztlbgColor'");
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
    target.cuttingLine = Utils.findRequiredView(source, R.id.cutting_line, "field 'cuttingLine'");
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClbumFragment target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ztlbgColor = null;
    target.tvSuperText = null;
    target.cuttingLine = null;
    target.topbar = null;
    target.webview = null;
    target.progressBar = null;
  }
}
