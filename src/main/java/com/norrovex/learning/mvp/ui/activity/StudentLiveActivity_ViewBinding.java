/*
 * Binds StudentLiveActivity's view fields to views found by id in the given root and clears them
 * on unbind; no listeners are attached. Several fields do not share a name with their id:
 * rootBottom is R.id.root_view, mSmartVideo is R.id.smart_video, mCameraView is R.id.streamPublish
 * and mStuMSequenceVideo is R.id.student_live, so a rename on either side must keep these pairs.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.StuMSequenceVideo;
import com.norrovex.learning.mvp.ui.widget.StudentLiveVideo;
import com.qmuiteam.qmui.widget.QMUITabSegment;

import me.lake.librestreaming.ws.StreamLiveCameraView;

public class StudentLiveActivity_ViewBinding implements Unbinder {
  private StudentLiveActivity target;

  /**
   * Every lookup is required and type-checked, so the layout has to contain each id with a view of
   * the declared class, including the StreamLiveCameraView and both custom video widgets.
   */
  @UiThread
  public StudentLiveActivity_ViewBinding(StudentLiveActivity target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", QMUITabSegment.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rootBottom = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootBottom'", RelativeLayout.class);
    target.lyoBottom = Utils.findRequiredViewAsType(source, R.id.lyo_bottom, "field 'lyoBottom'", LinearLayout.class);
    target.mSmartVideo = Utils.findRequiredViewAsType(source, R.id.smart_video, "field 'mSmartVideo'", StudentLiveVideo.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.streamPublish, "field 'mCameraView'", StreamLiveCameraView.class);
    target.mStuMSequenceVideo = Utils.findRequiredViewAsType(source, R.id.student_live, "field 'mStuMSequenceVideo'", StuMSequenceVideo.class);
  }

  /**
   * Throws on a second call, since target is nulled before the fields are.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudentLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vp = null;
    target.rootBottom = null;
    target.lyoBottom = null;
    target.mSmartVideo = null;
    target.ivBg = null;
    target.mCameraView = null;
    target.mStuMSequenceVideo = null;
  }
}
