/*
 * Model that submits one lesson report. saveReport hands its five string arguments straight to the
 * LearningApi service from the repository manager and returns the resulting Observable, whose
 * Integer payload is whatever the server sends back.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.CountContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public class ReportModel extends BaseModel implements CountContract.Model {
    private Gson gson;

    private Application application;

    public ReportModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<Integer>> saveReport(String userId, String lessonId, String lessonType, String methodType, String lessonSourceId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).saveReport(userId,lessonId,lessonType,methodType,lessonSourceId);
    }

    /**
     * Calls the base cleanup before clearing gson and application, so both fields are null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
