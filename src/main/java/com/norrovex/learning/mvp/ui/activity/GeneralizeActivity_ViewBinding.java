/*
 * Connects GeneralizeActivity's four view fields to views in a layout and clears them again. The
 * constructor looks each view up by id with its expected type. unbind nulls those fields and the
 * held target, so calling it a second time throws IllegalStateException.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.LoadDataLayout;

public class GeneralizeActivity_ViewBinding implements Unbinder {
  private GeneralizeActivity target;

  @UiThread
  public GeneralizeActivity_ViewBinding(GeneralizeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // a different type.
    target.rcyShare = Utils.findRequiredViewAsType(source, R.id.rcy_share, "field 'rcyShare'", RecyclerView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.loadDataLayout = Utils.findRequiredViewAsType(source, R.id.loadDataLayout, "field 'loadDataLayout'", LoadDataLayout.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mTopBar'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyShare = null;
    target.tvProgress = null;
    target.loadDataLayout = null;
    target.mTopBar = null;
  }
}
