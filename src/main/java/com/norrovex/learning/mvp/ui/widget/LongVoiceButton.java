/*
 * Tracks one gesture with two flags. recording is set on press only if onRecordPrepare returns
 * true, and cancelArmed follows whether the finger is above the top edge. Without a listener the
 * button behaves as a plain button.
 */
package com.norrovex.learning.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Hold to record: pressing starts a recording (when the listener is prepared), sliding the finger
 * up above the button arms cancelling, and lifting it stops the recording, or cancels it when
 * armed.
 */
public class LongVoiceButton extends AppCompatButton {

    public interface IRecordAudioListener {
        void onFingerPress();

        boolean onRecordPrepare();

        String onRecordStart();

        boolean onRecordStop();

        void onSlideTop();

        boolean onRecordCancel();
    }

    private IRecordAudioListener recordAudioListener;
    private boolean recording;
    private boolean cancelArmed;

    public LongVoiceButton(Context context) {
        super(context);
    }

    public LongVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordAudioListener(IRecordAudioListener recordAudioListener) {
        this.recordAudioListener = recordAudioListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recordAudioListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                cancelArmed = false;
                recordAudioListener.onFingerPress();
                // onRecordStart runs only after a successful prepare, and its returned string is
                // not used here. Returning true below keeps the rest of the gesture coming to this
                // view.
                if (recordAudioListener.onRecordPrepare()) {
                    recordAudioListener.onRecordStart();
                    recording = true;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Touch coordinates are relative to the view, so a negative y means the finger is
                // above the button's top edge.
                boolean above = event.getY() < 0;
                // The callbacks fire only when the finger changes side: moving up calls onSlideTop
                // once, and moving back down calls onFingerPress again.
                if (recording && above != cancelArmed) {
                    cancelArmed = above;
                    if (above) {
                        recordAudioListener.onSlideTop();
                    } else {
                        recordAudioListener.onFingerPress();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (recording) {
                    recording = false;
                    // An ACTION_CANCEL discards the recording even when the finger never slid up.
                    // The boolean results of both callbacks are ignored.
                    if (cancelArmed || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        recordAudioListener.onRecordCancel();
                    } else {
                        recordAudioListener.onRecordStop();
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
