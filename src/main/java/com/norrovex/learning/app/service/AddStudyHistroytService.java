package com.norrovex.learning.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.norrovex.learning.app.utils.ApiManager;
import com.norrovex.learning.app.utils.LogUtils;

/**
 * Records on the server, off the main thread, that the user entered a lesson: a study-history
 * entry with the lesson and the user, and neither course nor play position.
 */
public class AddStudyHistroytService extends IntentService {

    public AddStudyHistroytService() {
        super("AddStudyHistroytService");
    }

    public static void startService(Context context, int lessonId, long userId) {
        context.startService(new Intent(context, AddStudyHistroytService.class)
                .putExtra("lessonId", lessonId)
                .putExtra("userId", userId));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            ApiManager.getInstance().getApiService().recordStudyHistory("",
                    intent.getLongExtra("userId", 0) + "", intent.getIntExtra("lessonId", 0) + "", "")
                    .blockingFirst();
        } catch (Exception e) {
            LogUtils.error("study history: " + e.getMessage());
        }
    }
}
