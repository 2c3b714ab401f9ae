/*
 * Binds a QuestionDetailsActivity's views from a source view. The constructor looks up two
 * required views, stores them in the activity's fields, and sends clicks on the report icon to the
 * activity's onClick through a debouncing listener. unbind later reverses all of this.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class QuestionDetailsActivity_ViewBinding implements Unbinder {
  private QuestionDetailsActivity target;

  /**
   * Kept only so that unbind can detach the click listener it installs.
   */
  private View reportView;

  @UiThread
  public QuestionDetailsActivity_ViewBinding(final QuestionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlReturn = Utils.findRequiredViewAsType(source, R.id.rl_left_icon, "field 'rlReturn'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onClick'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailsActivity target = this.target;
    // The first call nulls target, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReturn = null;
    target.ivReport = null;

    reportView.setOnClickListener(null);
    reportView = null;
  }
}
