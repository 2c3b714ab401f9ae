/*
 * Fetches the courses of one course type by passing four string arguments straight to
 * LearningApi.listCourseAndLessonsByType and returning its Observable.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.CourseTypeContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.CourseTypeCourseEntity;

import io.reactivex.Observable;

import java.util.List;

public class TakeLessonsTabsModel extends BaseModel implements CourseTypeContract.CourseTypeModel {
    /**
     * These fields are left null by the constructor; onDestroy only resets them.
     */
    Gson gson;
    Application application;

    public TakeLessonsTabsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseJson<List<CourseTypeCourseEntity>>> getCourseTypeCourses(String info, String info1, String info2, String info3) {
        // The four arguments keep their order: info, info1, info2 and info3 fill the endpoint's
        // first to fourth parameters.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listCourseAndLessonsByType(info,info1,info2,info3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
