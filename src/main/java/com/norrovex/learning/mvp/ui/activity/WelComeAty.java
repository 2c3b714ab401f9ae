/*
 * Welcome screen that sends a first launch to the guide and otherwise waits two seconds before
 * opening the login-way screen. The first_open preference, which defaults to true, picks the path,
 * and the delay is a handler message that onDestroy cancels.
 */
package com.norrovex.learning.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import com.norrovex.learning.R;
import com.norrovex.learning.app.utils.SharedPrefUtils;

import java.lang.ref.WeakReference;

public class WelComeAty extends AppCompatActivity {
    private WelComeHandler handler;
    private static  int loginMessageWhat = 1;

    /**
     * Static and holding only a weak reference, so a pending message does not keep a finished
     * activity alive; if the activity has been collected, the message does nothing.
     */
    private static class WelComeHandler extends Handler{

        private WeakReference<WelComeAty> activityRef;

        public WelComeHandler(WelComeAty activity){
            this.activityRef = new WeakReference<WelComeAty>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == loginMessageWhat){
                WelComeAty activity = activityRef.get();
                if(activity!=null){
                    activity.startActivity(new Intent(activity,LoginWayActivity.class));
                    activity.finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wel_come_aty);
        boolean firstOpen = (boolean) SharedPrefUtils.getValue(this, "first_open", true);
        if (firstOpen) {
            startActivity(new Intent(this, GuideActivity.class));
            this.finish();
        } else {
            handler = new WelComeHandler(this);
            // A 2000 ms delay; the message's what value selects the navigation in handleMessage.
            handler.sendEmptyMessageDelayed(loginMessageWhat, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        if(handler!=null){
            // Passing null removes every pending message and callback, so no navigation fires
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
