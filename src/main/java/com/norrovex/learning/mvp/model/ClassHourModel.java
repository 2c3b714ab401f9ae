/*
 * Loads a user's teaching activities page by page for HomeClassHourContract through
 * LearningApi.listLessonsByUser, returning the Observable as is. Gson and Application are injected
 * and cleared in onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.HomeClassHourContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HomeClassHourEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * @类名: ClassHourModel
 * @描述: 教学活动 Model
 */

@ActivityScope
public class ClassHourModel extends BaseModel implements HomeClassHourContract.HomeClassHourModel {

    private Gson gson;
    private Application application;

    /**
     * Constructor injection: Dagger supplies the repository manager for BaseModel and the two
     * stored references.
     */
    @Inject
    public ClassHourModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<HomeClassHourEntity>>> getHomeClassHours(String currpage, String showCount,String userId) {
        // currpage and showCount stay Strings and are sent with userId in that order, with no
        // range check on the page values.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listLessonsByUser(currpage, showCount,userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
