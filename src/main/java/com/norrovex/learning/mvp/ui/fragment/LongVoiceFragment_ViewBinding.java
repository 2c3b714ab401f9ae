/*
 * Binds LongVoiceFragment's six view fields (the record button, tip text, waveform, record area,
 * cancel layout and content area) to views found by id in the source view, and sets them back to
 * null on unbind.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.norrovex.learning.mvp.ui.widget.LineWaveVoiceView;
import com.norrovex.learning.mvp.ui.widget.LongVoiceButton;

public class LongVoiceFragment_ViewBinding implements Unbinder {
  private LongVoiceFragment target;

  @UiThread
  public LongVoiceFragment_ViewBinding(LongVoiceFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has a different type, naming the field in
    // the message, so the fragment's layout must contain all six ids.
    target.recordAudioView = Utils.findRequiredViewAsType(source, R.id.iv_recording, "field 'recordAudioView'", LongVoiceButton.class);
    target.tvRecordTips = Utils.findRequiredViewAsType(source, R.id.record_tips, "field 'tvRecordTips'", TextView.class);
    target.mHorVoiceView = Utils.findRequiredViewAsType(source, R.id.horvoiceview, "field 'mHorVoiceView'", LineWaveVoiceView.class);
    target.recordAudioContent = Utils.findRequiredViewAsType(source, R.id.layout_record_audio, "field 'recordAudioContent'", RelativeLayout.class);
    target.layoutCancelView = Utils.findRequiredViewAsType(source, R.id.pp_layout_cancel, "field 'layoutCancelView'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.record_content, "field 'contentView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongVoiceFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the views, so they can be
    // collected after the view is destroyed.
    target.recordAudioView = null;
    target.tvRecordTips = null;
    target.mHorVoiceView = null;
    target.recordAudioContent = null;
    target.layoutCancelView = null;
    target.contentView = null;
  }
}
