/*
 * Model for a lesson's detail fragment: it loads course info, saves a promotion item, and adds or
 * removes a favourite. Each call is built on the LearningApi service from the repository manager
 * and returned as an untouched Observable. The detail and delete-favourite calls are the same ones
 * SeriesCourseDetailModel makes.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.CourseDetailFragmentContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseDetailEntity;

import io.reactivex.Observable;

public class SeriesLessonsDetailsModel extends BaseModel implements CourseDetailFragmentContract.CourseDetailFragmentModel {
    private Gson gson;
    private Application application;

    public SeriesLessonsDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    /**
     * Sends favorite/delFavorite with the favourite's id; the answer is a plain string payload.
     */
    @Override
    public Observable<BaseJson<String>> deleteFavorite(String courseId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).deleteFavorite(courseId);
    }

    /**
     * param and courseId go to getCourseDetail in that order. The reply is the same
     * CourseDetailEntity type that the series detail page receives.
     */
    @Override
    public Observable<BaseJson<CourseDetailEntity>> getCourseInfo(String param, String courseId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getCourseDetail(param,courseId);
    }

    /**
     * Forwards the four ids, in order, to savePromotionItem; the reply's string payload is not
     * parsed here.
     */
    @Override
    public Observable<BaseJson<String>> savePromotionItem(String userId, String courseId, String courseType, String activityId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).savePromotionItem(userId,courseId,courseType,activityId);
    }

    /**
     * Sends favorite/addFav. Callers receive its Integer payload.
     */
    @Override
    public Observable<BaseJson<Integer>> addFavorite(String lessionId, String userId, String courseId, String couserType, String activityId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).addFavorite(lessionId,userId,courseId,couserType,activityId);
    }

    /**
     * Base cleanup runs first, then both injected references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
