/*
 * Binds the title bar and grid of AllTeacherTypeActivity through required id lookups in the
 * constructor, and clears both fields in unbind(). A missing id fails at construction. A second
 * unbind() throws because target has already been set to null.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;

public class AllTeacherTypeActivity_ViewBinding implements Unbinder {
  private AllTeacherTypeActivity target;

  @UiThread
  public AllTeacherTypeActivity_ViewBinding(AllTeacherTypeActivity target, View source) {
    this.target = target;

    target.mSuperTextView = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mSuperTextView'", SuperTextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.detail_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the fields still be cleared after this.target is nulled.
    AllTeacherTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperTextView = null;
    target.mRecycler = null;
  }
}
