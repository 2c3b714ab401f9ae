/*
 * Serves the course search behind FindClassHourContract by forwarding from, sortType, searchType
 * and name, in that order, to LearningApi.searchCourses. The BaseJson-wrapped Observable is
 * returned without unwrapping. Gson and Application sit in fields until onDestroy nulls them.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.FindClassHourContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;

import io.reactivex.Observable;

public class FindLiveHomeModel extends BaseModel implements FindClassHourContract.FindClassHourModel  {
    private Gson gson;
    private Application application;


    public FindLiveHomeModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson= gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<FindClassHourEntity>> getFindClassHours(String from,String sortType, String searchType, String name) {
        // All four filters are strings passed through unchecked. No defaulting happens here, so
        // null or empty values go to the request as given.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).searchCourses(from,sortType,searchType,name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
