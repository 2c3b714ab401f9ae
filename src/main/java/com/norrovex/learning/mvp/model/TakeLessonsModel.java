/*
 * Loads the list of course tag types for the course tag screen and returns
 * LearningApi.listAllCourseTypes unchanged.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.CourseTagContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseTagTypeEntity;

import io.reactivex.Observable;

import java.util.List;

public class TakeLessonsModel extends BaseModel implements CourseTagContract.CourseTagModel {
    /**
     * The constructor does not set these fields, so they stay null unless they are assigned
     * elsewhere in the package; onDestroy only resets them.
     */
    Gson gson;
    Application application;

    public TakeLessonsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<List<CourseTagTypeEntity>>> getCourseTags() {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listAllCourseTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
