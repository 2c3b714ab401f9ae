/*
 * Model that pages through all series courses. getSeriesCourses passes userId, pageNo and pageSize
 * as ints to listAllSeriesCourses and returns its Observable, so page numbering and size limits
 * are whatever the server applies. The constructor never sets gson or application.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.SeriesCourseContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.SeriesCourseEntity;

import io.reactivex.Observable;

public class SeriesCourseModel extends BaseModel implements SeriesCourseContract.SeriesCourseModel2 {
    Gson gson;

    Application application;

    public SeriesCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseJson<SeriesCourseEntity>> getSeriesCourses(int userId, int pageNo, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listAllSeriesCourses(userId, pageNo, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
