/*
 * Fetches the teaching activities of one course for a given user via
 * LearningApi.listLessonPageByCourse and passes the Observable on unchanged. The remaining members
 * hold and release the injected Gson and Application.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.LessonHourContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LesstionHourEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * @类名: CourseDetailClassHourModel
 * @描述: 获取课程下的教学活动
 */
@ActivityScope
public class CourseDetailClassHourModel extends BaseModel implements LessonHourContract.LessonHourModel {
    private Gson gson;
    private Application application;

    /**
     * Dagger builds this model through the constructor with all three dependencies.
     */
    @Inject
    public CourseDetailClassHourModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<LesstionHourEntity>>> getLessonHours(String courseId, String userId) {
        // No paging values are passed here; only courseId and userId are sent, in that order.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listLessonPageByCourse(courseId,
                userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
