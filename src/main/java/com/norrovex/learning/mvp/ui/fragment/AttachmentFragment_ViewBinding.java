/*
 * Binds AttachmentFragment's person list and empty-state image fields to views in the source view,
 * and nulls them on unbind.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class AttachmentFragment_ViewBinding implements Unbinder {
  private AttachmentFragment target;

  @UiThread
  public AttachmentFragment_ViewBinding(AttachmentFragment target, View source) {
    this.target = target;

    target.rcyPersonList = Utils.findRequiredViewAsType(source, R.id.rcy_person_list, "field 'rcyPersonList'", RecyclerView.class);
    // The iv_content id feeds the field named empty; the lookup throws if the id is missing or the
    // view is not an ImageView.
    target.empty = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'empty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcyPersonList = null;
    target.empty = null;
  }
}
