/*
 * Backs the alternate class-hour contract with the same LearningApi.searchCourses call that
 * FindLiveHomeModel and FindXiLieKeModel use, passing from, sortType, searchType and name straight
 * through. The Observable is returned unsubscribed and still wrapped in BaseJson. Gson and
 * Application are stored at construction and released in onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.FindClassHourAltContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

/**
 * ================================================
 *   课程-目标.
 * ================================================
 */
public class FindObjectModel extends BaseModel implements FindClassHourAltContract.FindClassHourAltModel {
    private Gson gson;
    private Application application;

    public FindObjectModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson= gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<FindClassHourEntity>> getFindClassHoursAlt(String from,String sortType, String searchType, String name) {
        // Apart from the contract interface it serves, nothing here sets this search apart from
        // the other two models. A change to the searchCourses parameters therefore has to be made
        // in all three.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).searchCourses(from,sortType,searchType,name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
