/*
 * Requests a page of questions filtered by type and status through LearningApi.listQuestions and
 * returns the list wrapped in BaseJson. The paging values travel as strings.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.QuestionContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.QuestionHomePageEntity;

import io.reactivex.Observable;

import java.util.List;

public class QuestionHomePageModel extends BaseModel implements QuestionContract.Model {
    private Gson gson;
    private Application application;

    public QuestionHomePageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<QuestionHomePageEntity>>> getQuestionList(String type, String status, String pageNum, String pageSize) {
        // All four arguments are Strings, so a caller with int paging has to convert them first:
        // page 1 of 20 becomes "1" and "20". They are passed to listQuestions in order.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .listQuestions(type, status, pageNum, pageSize);
    }

    @Override
    public void onDestroy() {
        // Releases the Gson and Application references after the base teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
