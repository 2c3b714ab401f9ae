/*
 * Connects VoiceIntroduceActivity's annotated fields to the views inside a source view and routes
 * clicks from three of those views to the activity's onClick. The constructor looks up each id,
 * assigns the fields and keeps the three clickable views in its own fields. unbind reverses this
 * by nulling every field, detaching the listeners and dropping the target, and it may run only
 * once.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class VoiceIntroduceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private VoiceIntroduceActivity target;

  /**
   * Kept only so that unbind can detach the click listeners installed here.
   */
  private View recordingView;
  private View againView;
  private View playView;

  @UiThread
  public VoiceIntroduceActivity_ViewBinding(VoiceIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error message.
    target.ivImgHead = Utils.findRequiredViewAsType(source, R.id.iv_img_head, "field 'ivImgHead'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    // The view is looked up once, then cast for the field and reused for the listener, so the
    // field and the click source are the same object.
    view = Utils.findRequiredView(source, R.id.lyo_voice_recording, "field 'lyoVoiceRecording' and method 'onClick'");
    target.lyoVoiceRecording = Utils.castView(view, R.id.lyo_voice_recording, "field 'lyoVoiceRecording'", QMUIRoundLinearLayout.class);
    recordingView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // dispatched. It then forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVoiceState = Utils.findRequiredViewAsType(source, R.id.iv_voice_state, "field 'ivVoiceState'", ImageView.class);
    target.tvVoiceText = Utils.findRequiredViewAsType(source, R.id.tv_voice_text, "field 'tvVoiceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onClick'");
    target.btnAgain = Utils.castView(view, R.id.btn_again, "field 'btnAgain'", QMUIRoundButton.class);
    againView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivVoicePlayState = Utils.findRequiredViewAsType(source, R.id.iv_voice_play_state, "field 'ivVoicePlayState'", ImageView.class);
    target.tvVoicePlayText = Utils.findRequiredViewAsType(source, R.id.tv_voice_play_text, "field 'tvVoicePlayText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyo_voice_play, "field 'lyoVoicePlay' and method 'onClick'");
    target.lyoVoicePlay = Utils.castView(view, R.id.lyo_voice_play, "field 'lyoVoicePlay'", QMUIRoundLinearLayout.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSuperText = Utils.findRequiredViewAsType(source, R.id.tv_super_text, "field 'tvSuperText'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceIntroduceActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views.
    target.ivImgHead = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.lyoVoiceRecording = null;
    target.ivVoiceState = null;
    target.tvVoiceText = null;
    target.btnAgain = null;
    target.ivVoicePlayState = null;
    target.tvVoicePlayText = null;
    target.lyoVoicePlay = null;
    target.tvSuperText = null;

    // Each listener captures the target activity, so removing them stops the views from
    // referencing it after unbind.
    recordingView.setOnClickListener(null);
    recordingView = null;
    againView.setOnClickListener(null);
    againView = null;
    playView.setOnClickListener(null);
    playView = null;
  }
}
