/*
 * Loads recommended courses for a tab and strips the BaseJson envelope, so the presenter receives
 * a RecommentEntity directly. getRecommend chooses which lesson id to send from the tabType field
 * and then delegates to loadRecommentByTab. That helper makes the
 * LearningApi.listRecommendedCourses call and maps out getData. Gson and Application are held
 * until onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.RecommendContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.RecommentEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * ================================================
 *   课程精选OBJECT
 * ================================================
 */
public class HomeObjectTabModel extends BaseModel implements RecommendContract.Model {

    private Gson gson;
    private Application application;
    /**
     * Chooses the lesson id that getRecommend sends. The values 1 and 2 override the caller's
     * lessonId, and any other value keeps it.
     */
    private int tabType;

    public HomeObjectTabModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson= gson;
        this.application = application;
    }

    /**
     * Every branch of getRecommend goes through this helper. If getData is null, the map ends the
     * stream with onError carrying a NullPointerException.
     */
    private Observable<RecommentEntity> loadRecommentByTab(String tabColumn, String type, String lessonId, String openId, String courseId) {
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
    public Observable<RecommentEntity> getRecommend(String tabColumn, String type, String lessonId, String openId, String courseId) {

        // Example: with tabType 2 and a caller lessonId of "7", the request goes out with lessonId
        // "1". With tabType 0, the int default, "7" is sent unchanged.
        if (tabType == 1) {
            return loadRecommentByTab(tabColumn, type, "0", openId, courseId);
        } else if (tabType == 2) {
            return loadRecommentByTab(tabColumn, type, "1", openId, courseId);
        } else {
          return   loadRecommentByTab(tabColumn, type, lessonId, openId, courseId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
