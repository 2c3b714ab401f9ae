/*
 * Connects BrowseImg's banner field to the graphiBanner view in the constructor and nulls it in
 * unbind. Binding fails at once if the layout lacks that id or it is not a Banner.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.youth.banner.Banner;

public class BrowseImg_ViewBinding implements Unbinder {
  private BrowseImg target;

  @UiThread
  public BrowseImg_ViewBinding(BrowseImg target, View source) {
    this.target = target;

    target.graphiBanner = Utils.findRequiredViewAsType(source, R.id.graphiBanner, "field 'graphiBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseImg target = this.target;
    // Unbinding twice throws IllegalStateException, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.graphiBanner = null;
  }
}
