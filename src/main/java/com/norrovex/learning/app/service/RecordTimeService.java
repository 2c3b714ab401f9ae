/*
 * Hands a parcelable RecordVideoTimeEntity to an IntentService, whose worker thread sends the
 * request and waits for its answer.
 */
package com.norrovex.learning.app.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.norrovex.learning.app.utils.ApiManager;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.mvp.model.entity.RecordVideoTimeEntity;

/**
 * Sends where the user stopped a lesson video (seconds, as dataBack) to the server's study
 * history, off the main thread.
 */
public class RecordTimeService extends IntentService {

    public RecordTimeService() {
        super("RecordTimeService");
    }

    public static void start(Context context, RecordVideoTimeEntity entity) {
        context.startService(new Intent(context, RecordTimeService.class).putExtra("record", entity));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        RecordVideoTimeEntity entity = intent.getParcelableExtra("record");
        // Any failure is logged and not retried, including a null entity when the extra is
        // missing; blockingFirst rethrows the request's error here.
        try {
            // The arguments follow recordStudyHistory's order: course, user, lesson, then the play
            // position.
            ApiManager.getInstance().getApiService().recordStudyHistory(entity.getCourseId(), entity.getUserId(),
                    entity.getLessionId(), entity.getVideoTime()).blockingFirst();
        } catch (Exception e) {
            LogUtils.error("record time: " + e.getMessage());
        }
    }
}
