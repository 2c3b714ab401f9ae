/*
 * Binds ChatFragmentFragment's input, send button, history list and container fields to views in
 * the source view, routes send-button clicks to onClick, and undoes all of it in unbind.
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

public class ChatFragmentFragment_ViewBinding implements Unbinder {
  private ChatFragmentFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's button field has been nulled.
   */
  private View btnSendMsgView;

  @UiThread
  public ChatFragmentFragment_ViewBinding(final ChatFragmentFragment target, View source) {
    this.target = target;

    View view;
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // The button is looked up once as a plain View and then cast, so the same view serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_send_msg, "field 'btnSendMsg' and method 'onClick'");
    target.btnSendMsg = Utils.castView(view, R.id.btn_send_msg, "field 'btnSendMsg'", QMUIRoundButton.class);
    btnSendMsgView = view;
    // The debouncing listener ignores rapid repeat taps, so a fast double tap on send calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rcyHistoryChat = Utils.findRequiredViewAsType(source, R.id.rcy_history_chat, "field 'rcyHistoryChat'", RecyclerView.class);
    target.lyoContent = Utils.findRequiredViewAsType(source, R.id.lyo_content, "field 'lyoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragmentFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.btnSendMsg = null;
    target.rcyHistoryChat = null;
    target.lyoContent = null;

    btnSendMsgView.setOnClickListener(null);
    btnSendMsgView = null;
  }
}
