/*
 * Model for a class-hour search: getClassHours forwards four string filters to
 * LearningApi.searchCourses and returns the resulting Observable untouched. Gson and Application
 * are kept from injection and dropped on destroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.ClassHourContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AllCoursesModel extends BaseModel implements ClassHourContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public AllCoursesModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<FindClassHourEntity>> getClassHours(String orgId,String lifeYear,String watchMonth,String learnWeek) {
        // Arguments go through in the same order (orgId, lifeYear, watchMonth, learnWeek). Nothing
        // is validated here, so null or empty filters reach the API call as given.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).searchCourses(orgId, lifeYear, watchMonth, learnWeek);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
