/*
 * Binds the eight views named by PointPlayActivity's @BindView fields, looking each one up by id
 * in the source view and checking the class for typed fields. unbind nulls those fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.SmartPickVideo;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class PointPlayActivity_ViewBinding implements Unbinder {
  private PointPlayActivity target;

  @UiThread
  public PointPlayActivity_ViewBinding(PointPlayActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing; mZtlbgColor and
    // mCuttingLine are plain Views, so they skip the type check.
    target.mZtlbgColor = Utils.findRequiredView(source, R.id.ztlbg_color, "field 'mZtlbgColor'");
    target.mTvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'mTvSuperText'", SuperTextView.class);
    target.mCuttingLine = Utils.findRequiredView(source, R.id.cutting_line, "field 'mCuttingLine'");
    target.mTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopbar'", LinearLayout.class);
    target.mSmartVideo = Utils.findRequiredViewAsType(source, R.id.smart_video, "field 'mSmartVideo'", SmartPickVideo.class);
    target.mIvThmre = Utils.findRequiredViewAsType(source, R.id.iv_thmre, "field 'mIvThmre'", ImageView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", QMUITabSegment.class);
    target.mVpPpt = Utils.findRequiredViewAsType(source, R.id.vp_ppt, "field 'mVpPpt'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZtlbgColor = null;
    target.mTvSuperText = null;
    target.mCuttingLine = null;
    target.mTopbar = null;
    target.mSmartVideo = null;
    target.mIvThmre = null;
    target.mTabs = null;
    target.mVpPpt = null;
  }
}
