/*
 * ButterKnife-style view binding for StudentVoiceDialog. The constructor finds the five views by
 * id in the given source view and assigns them to the dialog's fields, and unbind sets those
 * fields back to null. Unbind may run only once; a second call throws IllegalStateException.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovex.learning.R;

public class StudentVoiceDialog_ViewBinding implements Unbinder {
  private StudentVoiceDialog target;

  @UiThread
  public StudentVoiceDialog_ViewBinding(StudentVoiceDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or its view has another type,
    // and names the field in the message.
    target.mTvReturnLive = Utils.findRequiredViewAsType(source, R.id.tv_return_live, "field 'mTvReturnLive'", TextView.class);
    target.mRecyclerChatInfo = Utils.findRequiredViewAsType(source, R.id.recycler_chat_info, "field 'mRecyclerChatInfo'", RecyclerView.class);
    target.mEditInputContent = Utils.findRequiredViewAsType(source, R.id.edit_input_content, "field 'mEditInputContent'", EditText.class);
    target.mTvSendMsg = Utils.findRequiredViewAsType(source, R.id.tv_send_msg, "field 'mTvSendMsg'", TextView.class);
    target.mLinearInputContent = Utils.findRequiredViewAsType(source, R.id.linear_input_content, "field 'mLinearInputContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentVoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the guard above.
    this.target = null;

    target.mTvReturnLive = null;
    target.mRecyclerChatInfo = null;
    target.mEditInputContent = null;
    target.mTvSendMsg = null;
    target.mLinearInputContent = null;
  }
}
