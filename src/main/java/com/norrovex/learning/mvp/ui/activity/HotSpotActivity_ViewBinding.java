/*
 * Assigns HotSpotActivity's title and list views by id in the constructor. unbind nulls both
 * fields along with the target, so a second call to unbind throws IllegalStateException.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class HotSpotActivity_ViewBinding implements Unbinder {
  private HotSpotActivity target;

  @UiThread
  public HotSpotActivity_ViewBinding(HotSpotActivity target, View source) {
    this.target = target;

    // A lookup fails with the quoted field name when the view is absent or has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSpotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
