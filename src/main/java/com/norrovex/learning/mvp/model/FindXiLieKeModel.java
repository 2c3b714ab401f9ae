/*
 * Implements the extra class-hour contract by routing the four search strings to
 * LearningApi.searchCourses. The BaseJson-wrapped result is returned without any transformation.
 * Gson and Application are kept from the constructor and cleared in onDestroy after the base class
 * tears down.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.FindClassHourExtraContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

/**
 * ================================================
 *   发现-系列课.
 * ================================================
 */
public class FindXiLieKeModel extends BaseModel implements FindClassHourExtraContract.FindClassHourExtraModel {
    private Gson gson;
    private Application application;

    public FindXiLieKeModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson= gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<FindClassHourEntity>> getFindClassHoursExtra(String from,String sortType, String searchType, String name) {
        // The arguments are positional: from, sortType, searchType, name. All four are Strings, so
        // swapping two of them still compiles and silently sends the wrong filter.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).searchCourses(from,sortType,searchType,name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
