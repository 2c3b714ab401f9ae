/*
 * ButterKnife binding for StuVoiceUtlsDialog. The constructor looks up each bound view by id in
 * the source view and stores it in the dialog's matching field, and unbind clears those fields
 * again. ButterKnife.bind in the dialog reaches this constructor, passing the dialog window's
 * decor view as the source. Both lists must stay in step with the dialog's BindView fields, one
 * entry per field.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class StuVoiceUtlsDialog_ViewBinding implements Unbinder {

  /**
   * Set until unbind runs; null afterward marks the bindings as cleared.
   */
  private StuVoiceUtlsDialog target;

  @UiThread
  public StuVoiceUtlsDialog_ViewBinding(StuVoiceUtlsDialog target, View source) {
    // Each lookup fails with an error naming the field, taken from the description string, when
    // the id is missing from the layout or the view is not of the given class. A layout change
    // that drops or retypes a view therefore shows up here at bind time.
    this.target = target;

    target.mIvPractice = Utils.findRequiredViewAsType(source, R.id.iv_practice, "field 'mIvPractice'",
        ImageView.class);
    target.mIvCourseware = Utils.findRequiredViewAsType(source, R.id.iv_courseware, "field 'mIvCourseware'",
        ImageView.class);
    target.mIvHandup = Utils.findRequiredViewAsType(source, R.id.iv_handUp, "field 'mIvHandup'",
        ImageView.class);
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'",
        ImageView.class);
    target.mIvInvite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'mIvInvite'",
        ImageView.class);
    target.mIvPersonnel = Utils.findRequiredViewAsType(source, R.id.iv_personnel, "field 'mIvPersonnel'",
        ImageView.class);
    target.mIvPersonnelList = Utils.findRequiredViewAsType(source, R.id.iv_personnel_list, "field 'mIvPersonnelList'",
        ImageView.class);
    target.mIvUnclickBanned = Utils.findRequiredViewAsType(source, R.id.iv_unclick_banned, "field 'mIvUnclickBanned'",
        ImageView.class);
    target.mIvCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'mIvCancel'",
        ImageView.class);
    target.mLinearPractice = Utils.findRequiredViewAsType(source, R.id.linear_practice, "field 'mLinearPractice'",
        LinearLayout.class);
    target.mLinearCourseware = Utils.findRequiredViewAsType(source, R.id.linear_courseware, "field 'mLinearCourseware'",
        LinearLayout.class);
    target.mLinearHandup = Utils.findRequiredViewAsType(source, R.id.linear_handup, "field 'mLinearHandup'",
        LinearLayout.class);
    target.mLinearPicture = Utils.findRequiredViewAsType(source, R.id.linear_picture, "field 'mLinearPicture'",
        LinearLayout.class);
    target.mLinearInvite = Utils.findRequiredViewAsType(source, R.id.linear_invite, "field 'mLinearInvite'",
        LinearLayout.class);
    target.mLinearPersonnel = Utils.findRequiredViewAsType(source, R.id.linear_personnel, "field 'mLinearPersonnel'",
        LinearLayout.class);
    target.mLinearPersonnelList = Utils.findRequiredViewAsType(source, R.id.linear_personnel_list, "field 'mLinearPersonnelList'",
        LinearLayout.class);
    target.mLinearUnclickBanned = Utils.findRequiredViewAsType(source, R.id.linear_unclick_banned, "field 'mLinearUnclickBanned'",
        LinearLayout.class);
    // mLinearSecond is only shown or hidden by the dialog and never gets a click listener.
    target.mLinearSecond = Utils.findRequiredViewAsType(source, R.id.linear_second, "field 'mLinearSecond'",
        LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied and then cleared first, so a second unbind finds null and throws instead of
    // clearing the fields twice.
    StuVoiceUtlsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null, so any later use of them, such as
    // getIvHandup, returns null.
    target.mIvPractice = null;
    target.mIvCourseware = null;
    target.mIvHandup = null;
    target.mIvPicture = null;
    target.mIvInvite = null;
    target.mIvPersonnel = null;
    target.mIvPersonnelList = null;
    target.mIvUnclickBanned = null;
    target.mIvCancel = null;
    target.mLinearPractice = null;
    target.mLinearCourseware = null;
    target.mLinearHandup = null;
    target.mLinearPicture = null;
    target.mLinearInvite = null;
    target.mLinearPersonnel = null;
    target.mLinearPersonnelList = null;
    target.mLinearUnclickBanned = null;
    target.mLinearSecond = null;
  }
}
