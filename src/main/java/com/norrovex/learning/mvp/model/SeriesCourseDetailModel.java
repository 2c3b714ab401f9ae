/*
 * Model for a series course's detail page: it loads the detail and adds or removes a favourite.
 * Its constructor takes only the repository manager, so gson and application start as null and
 * stay null unless code in this package assigns them. Every call goes through the LearningApi
 * service.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.CourseDetailContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;

import io.reactivex.Observable;

public class SeriesCourseDetailModel extends BaseModel implements CourseDetailContract.CourseDetailModel {
    Gson gson;

    Application application;

    public SeriesCourseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<String>> deleteFavorite(String seriesId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).deleteFavorite(seriesId);
    }

    /**
     * Passes seriesId, then type, to getCourseDetail. SeriesLessonsDetailsModel.getCourseInfo uses
     * the same call with its own pair of arguments.
     */
    @Override
    public Observable<BaseJson<CourseDetailEntity>> getCourseDetail(String seriesId, String type) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getCourseDetail(seriesId, type);
    }

    /**
     * The five ids go to addFavorite in the order received, and the Integer payload is returned
     * without any check.
     */
    @Override
    public Observable<BaseJson<Integer>> addFavorite(String userId, String courseId, String courseSource, String courseType, String activityId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).addFavorite(userId,courseId,courseSource,courseType,activityId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
