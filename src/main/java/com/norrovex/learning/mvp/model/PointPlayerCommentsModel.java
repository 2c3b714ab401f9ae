/*
 * Reads and writes a lesson's comments through LearningApi. One call lists the evaluations for a
 * lesson and a user, and the other saves a new evaluation and returns the saved entity. Arguments
 * pass through unchanged, and requests start on subscription.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.CommentContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PointPlayCommentsEntity;

import io.reactivex.Observable;

import java.util.List;

public class PointPlayerCommentsModel extends BaseModel implements CommentContract.Model {
    private Gson gson;
    private Application application;

    public PointPlayerCommentsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<PointPlayCommentsEntity>>> getComments(String lessonId, String userId) {
        // Returns the list from the server as it arrives; nothing is sorted or filtered here.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listLessonEvaluations(lessonId, userId);
    }

    @Override
    public Observable<BaseJson<PointPlayCommentsEntity>> addComment(String lessonId, String price, String repliedId, String userId, String classId, String text) {
        // Passes six strings to saveCourseEvaluation by position: lessonId, price, repliedId,
        // userId, classId, text.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .saveCourseEvaluation(lessonId, price, repliedId, userId, classId, text);
    }

    @Override
    public void onDestroy() {
        // Nulls the Gson and Application references after the base teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
