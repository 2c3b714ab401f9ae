/*
 * Fetches the full recommendation list for the course square's "more" page via
 * LearningApi.listRecommendedCourses, passing all five arguments through unchanged. The response
 * is mapped down to its RecommentEntity payload before it reaches the presenter. Gson and
 * Application are held from construction and cleared in onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.RecommendDetailContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.RecommentEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 课程广场 更多
 */
public class HomeRecommentModel extends BaseModel implements RecommendDetailContract.Model {

    private Gson gson;
    private Application application;

    public HomeRecommentModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson= gson;
        this.application = application;
    }

    @Override
    public Observable<RecommentEntity> getRecommend(String tabColumn, String type, String lessonId, String openId, String courseId) {
        // Unlike HomeObjectTabModel, there is no tab-based override of lessonId here; the caller's
        // value always goes out. A null getData becomes an onError with a NullPointerException
        // under RxJava 2's map.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .listRecommendedCourses(tabColumn, type, lessonId, openId, courseId)
                .map(new Function<BaseJson<RecommentEntity>, RecommentEntity>() {
                    @Override
                    public RecommentEntity apply(BaseJson<RecommentEntity> json) throws Exception {
                        return json.getData();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
