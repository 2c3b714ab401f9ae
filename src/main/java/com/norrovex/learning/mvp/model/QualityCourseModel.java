/*
 * Fetches a page of course listings for a course type from LearningApi.listAllLessionsAndCourses
 * and returns the Observable unchanged.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.QualityCourseContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.QualityCourseEntity;

import io.reactivex.Observable;

public class QualityCourseModel extends BaseModel implements QualityCourseContract.Model {

    Gson gson;
    Application application;

    /**
     * The constructor takes only the repository manager and leaves gson and application unset.
     */
    public QualityCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<QualityCourseEntity>> getQualityCourses(int courseType,int pageNum, int pageSize) {
        // Sends courseType, pageNum and pageSize as ints in that order; no bounds check is made on
        // them.
        return mRepositoryManager
                .obtainRetrofitService(LearningApi.class).listAllLessionsAndCourses(courseType, pageNum, pageSize);
    }

    @Override
    public void onDestroy() {
        // Sets both fields to null after the base teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
