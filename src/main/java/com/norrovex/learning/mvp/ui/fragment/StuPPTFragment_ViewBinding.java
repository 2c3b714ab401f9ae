/*
 * Binds StuPPTFragment's three annotated view fields to views found by id in the given layout, and
 * unbind sets them back to null.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.CustomImageView;

public class StuPPTFragment_ViewBinding implements Unbinder {
  private StuPPTFragment target;

  @UiThread
  public StuPPTFragment_ViewBinding(StuPPTFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type.
    target.ivPptImg = Utils.findRequiredViewAsType(source, R.id.iv_ppt_img, "field 'ivPptImg'", CustomImageView.class);
    target.ivPen = Utils.findRequiredViewAsType(source, R.id.iv_pen, "field 'ivPen'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuPPTFragment target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPptImg = null;
    target.ivPen = null;
    target.rootView = null;
  }
}
