/*
 * Provides two evaluation queries for AppraiseContract: a paged one keyed by limit and page
 * numbers, and one scoped to a single id with a limit. Both return the LearningApi Observable
 * without transformation.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.AppraiseContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.AppraiseEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AppraiseModel extends BaseModel implements AppraiseContract.AppraiseModel2 {
    private Gson gson;
    private Application application;

    @Inject
    public AppraiseModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<AppraiseEntity>>> getAppraisePage(int limit, int page) {
        // limit comes before page in both signatures; for example, getAppraisePage(10, 2) calls
        // listLessionEvaluations(10, 2).
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listLessionEvaluations(limit,page );
    }

    @Override
    public Observable<BaseJson<List<AppraiseEntity>>> getAppraiseList(String id,String limit) {
        // Here id and limit are Strings rather than ints, and they go to listCourseEvaluations in
        // that order.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listCourseEvaluations(id,limit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
