package com.norrovex.learning.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.norrovex.learning.UserDbManager;

/**
 * Started by BaseApplication.onCreate once appContext is set: opens the local user database off the
 * main thread, so the screens that read the stored user find it ready.
 */
public class MyInitService extends IntentService {

    private static final String ACTION_INIT = "com.norrovex.learning.action.INIT";

    public MyInitService() {
        super("MyInitService");
    }

    public static void init(Context context) {
        Intent intent = new Intent(context, MyInitService.class);
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && ACTION_INIT.equals(intent.getAction())) {
            UserDbManager.getInstance();
        }
    }
}
