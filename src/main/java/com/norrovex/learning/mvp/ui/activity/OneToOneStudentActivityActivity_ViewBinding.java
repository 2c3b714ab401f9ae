/*
 * Looks up the four bound views of OneToOneStudentActivityActivity in the source view, checks each
 * one's type, stores them in its fields, and sets those fields back to null on unbind.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.MultiSampleVideo;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class OneToOneStudentActivityActivity_ViewBinding implements Unbinder {
  private OneToOneStudentActivityActivity target;

  @UiThread
  public OneToOneStudentActivityActivity_ViewBinding(OneToOneStudentActivityActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the error.
    target.videoStuPlay = Utils.findRequiredViewAsType(source, R.id.video_stuPlay, "field 'videoStuPlay'", MultiSampleVideo.class);
    target.recyclerMorePlay = Utils.findRequiredViewAsType(source, R.id.recycler_morePlay, "field 'recyclerMorePlay'", RecyclerView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneToOneStudentActivityActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoStuPlay = null;
    target.recyclerMorePlay = null;
    target.tabs = null;
    target.vp = null;
  }
}
