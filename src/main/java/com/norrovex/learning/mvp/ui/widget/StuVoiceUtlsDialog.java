/*
 * Shows a full-width tool sheet at the bottom of the screen for a voice session, with one set of
 * action rows for students and another for everyone else. Callers set the student, hand-raised and
 * banned flags and the click listener before the dialog is shown. onCreateDialog inflates the
 * layout, binds the views and then applies those flags once. Tapping any action row closes the
 * sheet and passes the tapped row to the listener, while the cancel icon only closes it.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrovex.learning.R;

public class StuVoiceUtlsDialog extends DialogFragment {

  @BindView(R.id.iv_practice)
  ImageView mIvPractice;
  @BindView(R.id.iv_courseware)
  ImageView mIvCourseware;
  @BindView(R.id.iv_handUp)
  ImageView mIvHandup;
  @BindView(R.id.iv_picture)
  ImageView mIvPicture;
  @BindView(R.id.iv_invite)
  ImageView mIvInvite;
  @BindView(R.id.iv_personnel)
  ImageView mIvPersonnel;
  @BindView(R.id.iv_personnel_list)
  ImageView mIvPersonnelList;
  @BindView(R.id.iv_unclick_banned)
  ImageView mIvUnclickBanned;
  @BindView(R.id.iv_cancel)
  ImageView mIvCancel;
  @BindView(R.id.linear_practice)
  LinearLayout mLinearPractice;
  @BindView(R.id.linear_courseware)
  LinearLayout mLinearCourseware;
  @BindView(R.id.linear_handup)
  LinearLayout mLinearHandup;
  @BindView(R.id.linear_picture)
  LinearLayout mLinearPicture;
  @BindView(R.id.linear_invite)
  LinearLayout mLinearInvite;
  @BindView(R.id.linear_personnel)
  LinearLayout mLinearPersonnel;
  @BindView(R.id.linear_personnel_list)
  LinearLayout mLinearPersonnelList;
  @BindView(R.id.linear_unclick_banned)
  LinearLayout mLinearUnclickBanned;
  @BindView(R.id.linear_second)
  LinearLayout mLinearSecond;
  Unbinder unbinder;
  Unbinder unbinder1;
  private OnclickUtilLisener mOnclickUtilLisener;
  /**
   * These are read only in initClickTypes, so changing them after the dialog is created does not
   * update its icons or rows.
   */
  private boolean isHandUp;
  private boolean isBanned;
  private boolean isStudent = false;

  public void setBanned(boolean banned) {
    isBanned = banned;
  }

  public void setHandUp(boolean handUp) {
    isHandUp = handUp;
  }

  public void setOnclickUtilLisener(OnclickUtilLisener onclickUtilLisener) {
    mOnclickUtilLisener = onclickUtilLisener;
  }

  /**
   * These views are null until onCreateDialog has bound them.
   */
  public ImageView getIvUnclickBanned() {
    return mIvUnclickBanned;
  }

  public ImageView getIvHandup() {
    return mIvHandup;
  }

  public void setStudent(boolean student) {
    isStudent = student;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = new Dialog(getActivity(), R.style.myTransparent);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.activity_student_voice_util_dialog);
    // Tapping outside dismisses the sheet without calling the listener.
    dialog.setCanceledOnTouchOutside(true);

    Window window = dialog.getWindow();
    WindowManager.LayoutParams wlp = window.getAttributes();
    // Bottom gravity with match-parent width stretches the dialog across the full width of the
    // screen at its bottom edge.
    wlp.gravity = Gravity.BOTTOM;
    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(wlp);

    // Binds against the dialog's own views, since this fragment supplies no view of its own;
    // initClickTypes depends on these fields being set.
    ButterKnife.bind(this, dialog);

    initClickTypes();
    return dialog;
  }

  private void initClickTypes() {

    mIvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
    // A banned session shows the unclick banned icon, otherwise the click one; hand-raised chooses
    // the raised-hand icon.
    mIvHandup.setImageResource(isHandUp ? R.mipmap.icon_click_raise_hand
        : R.mipmap.icon_unclick_raise_hand);
    mIvUnclickBanned.setImageResource(isBanned ? R.mipmap.icon_unclick_banned_1
        : R.mipmap.icon_click_banned_1);
    //设置学生隐藏或者显示
    mLinearHandup.setVisibility(isStudent ? View.VISIBLE : View.GONE);
    // Students see only the hand-raise and practice rows; everyone else sees every row except
    // hand-raise. The practice row is never hidden.
    mLinearCourseware.setVisibility(isStudent ? View.GONE : View.VISIBLE);
    mLinearPicture.setVisibility(isStudent ? View.GONE : View.VISIBLE);
    mLinearInvite.setVisibility(isStudent ? View.GONE : View.VISIBLE);
    mLinearPersonnel.setVisibility(isStudent ? View.GONE : View.VISIBLE);
    mLinearPersonnelList.setVisibility(isStudent ? View.GONE : View.VISIBLE);
    mLinearUnclickBanned.setVisibility(isStudent ? View.GONE : View.VISIBLE);
    mLinearSecond.setVisibility(isStudent ? View.GONE : View.VISIBLE);

    // All rows share one listener, so the callback tells them apart by the view it receives, which
    // is the row and not its icon.
    mLinearHandup.setOnClickListener(mOnClickListener);
    mLinearPractice.setOnClickListener(mOnClickListener);
    mLinearCourseware.setOnClickListener(mOnClickListener);
    mLinearPicture.setOnClickListener(mOnClickListener);
    mLinearInvite.setOnClickListener(mOnClickListener);
    mLinearPersonnel.setOnClickListener(mOnClickListener);
    mLinearPersonnelList.setOnClickListener(mOnClickListener);
    mLinearUnclickBanned.setOnClickListener(mOnClickListener);
  }

  private View.OnClickListener mOnClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // Every row tap ends the sheet; there is no way to pick an action and keep it open.
      dismiss();

      mOnclickUtilLisener.onclick(view);

    }
  };

  @Override
  public void onDestroy() {
    // Dropping the listener here stops the fragment from holding on to the caller's object after
    // destruction.
    setOnclickUtilLisener(null);
    super.onDestroy();

  }

  public interface OnclickUtilLisener {

    void onclick(View view);

  }

}
