/*
 * Implements ExamContract.Model on top of BaseModel, keeping the Gson and Application passed to
 * its constructor. onDestroy releases both references after the base class's own teardown.
 */
package com.norrovex.learning.mvp.model.entity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.ExamContract;

public class QuestionAnswerModel extends BaseModel implements ExamContract.Model {
    private Gson mGson;
    private Application mApplication;

    public QuestionAnswerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point mGson and mApplication are null, so any use after onDestroy would hit
        // null references.
        mGson = null;
        mApplication = null;
    }
}
