/*
 * Binds VoiceChatFragment's four views and its send click. The constructor looks each view up by
 * id, requiring it to be present, and sends debounced clicks on btn_send to target.onClick().
 * unbind clears the fields and the listener once.
 */
package com.norrovex.learning.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovex.learning.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class VoiceChatFragment_ViewBinding implements Unbinder {
  private VoiceChatFragment target;

  /**
   * Kept so unbind can take the click listener off the same view it was set on.
   */
  private View sendButtonView;

  @UiThread
  public VoiceChatFragment_ViewBinding(final VoiceChatFragment target, View source) {
    this.target = target;

    target.rcvTeacherVoice = Utils.findRequiredViewAsType(source, R.id.rcv_teacher_voice, "field 'rcvTeacherVoice'", RecyclerView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    View view;
    // The button is looked up once, then used both for the btnSend field and for the listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", QMUIRoundButton.class);
    sendButtonView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables, so a quick double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.lyoBottom = Utils.findRequiredViewAsType(source, R.id.lyo_bottom, "field 'lyoBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceChatFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvTeacherVoice = null;
    target.editContent = null;
    target.btnSend = null;
    target.lyoBottom = null;

    // Removing the listener drops the view's link to the fragment through target.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
