/*
 * Assigns SeriesCourseActivity's four view fields from the inflated layout and clears them in
 * unbind. Each lookup throws if its id is missing or the view has a different type, so a layout
 * change fails at bind time.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;

public class SeriesCourseActivity_ViewBinding implements Unbinder {
  private SeriesCourseActivity target;

  @UiThread
  public SeriesCourseActivity_ViewBinding(SeriesCourseActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", LoadDataLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesCourseActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call. The fields are cleared
    // afterwards, so the activity holds no views once it is unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.swiperefreshlayout = null;
    target.loadView = null;
  }
}
