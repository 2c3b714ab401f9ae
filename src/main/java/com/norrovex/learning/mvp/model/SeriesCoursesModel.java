/*
 * Model that lists the lessons in one series. getSeriesDetailCourses forwards type and then
 * seriesId to listSeriesLessonPage and returns the list Observable unchanged. Only the repository
 * manager is injected; gson and application are cleared in onDestroy but never set here.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.SeriesDetailContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.SeriesDetailCoursesEntity;

import io.reactivex.Observable;

import java.util.List;

public class SeriesCoursesModel extends BaseModel implements SeriesDetailContract.SeriesDetailModel
{

    Gson gson;

    Application application;

    public SeriesCoursesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * An empty list in the server reply passes through as it is, because this method adds no
     * check.
     */
    @Override
    public Observable<BaseJson<List<SeriesDetailCoursesEntity>>> getSeriesDetailCourses(String type, String seriesId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listSeriesLessonPage(type,seriesId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
