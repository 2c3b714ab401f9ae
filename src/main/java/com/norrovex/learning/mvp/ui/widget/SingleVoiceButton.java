/*
 * Turns one button into a three-step voice message control: successive clicks start recording,
 * stop it, then send, reporting each step to a SendVoiceMsgListener and relabeling the button
 * between steps.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

public class SingleVoiceButton extends AppCompatButton {

  /**
   * Step counter for the click cycle: 0 before recording, 1 while recording, 2 once stopped and
   * waiting to send; it is never left at 3.
   */
  private int flag;
  private SendVoiceMsgListener sendVoiceMsgListener;

  public SingleVoiceButton(Context context) {
    super(context);
    init();
  }

  public SingleVoiceButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SingleVoiceButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Every constructor calls this, so the click cycle works however the button is created; the
   * listener must be set before the first click.
   */
  private void init() {
    this.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (flag == 0) {
          sendVoiceMsgListener.startRecord();
          setText("录制中");
          setTextColor(Color.BLUE);
        } else if (flag == 1) {
          setText("点击发送");
          setTextColor(Color.WHITE);
          sendVoiceMsgListener.stopRecord();
        } else if (flag == 2) {
          setText("开始录制");
          setTextColor(Color.WHITE);
          sendVoiceMsgListener.sendVoice();
        }
        // Advance and wrap, e.g. a third click at flag 2 sends, becomes 3 and resets to 0, so the
        // next click records again.
        flag++;
        if (flag == 3) {
          flag = 0;
        }
      }
    });
  }

  /**
   * 重置flag
   */
  public void rest() {
    // Returning to step 0 lets a caller abandon a half-finished cycle; the next click starts
    // recording.
    flag = 0;
    setTextColor(Color.WHITE);
    setText("开始录音");
  }

  public void setSendVoiceMsgListener(SendVoiceMsgListener sendVoiceMsgListener) {
    this.sendVoiceMsgListener = sendVoiceMsgListener;
  }

  public interface SendVoiceMsgListener {
    void startRecord();

    void stopRecord();

    void sendVoice();
  }

}
