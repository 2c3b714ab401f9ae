/*
 * Model behind the home page series list. getHomePageSeries sends userId, courseType and seriesId
 * to listCoursesByUser and returns the list Observable as it is. The injected Gson and Application
 * are kept only until onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.HomePageSeriesContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.HomePageSeriesLessonsEntity;

import io.reactivex.Observable;

import java.util.List;

public class SeriesLessonsModel extends BaseModel implements HomePageSeriesContract.HomePageSeriesModel {
    private Gson gson;
    private Application application;

    public SeriesLessonsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * The three strings go out in the order the interface takes them, and null or empty values are
     * passed on without checks.
     */
    @Override
    public Observable<BaseJson<List<HomePageSeriesLessonsEntity>>> getHomePageSeries(String userId, String courseType, String seriesId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listCoursesByUser(userId,courseType,seriesId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
