/*
 * Fetches two person lists for PersonListContract, one by lesson id and one by course id plus a
 * type. Each comes from a single LearningApi call whose Observable is returned unchanged. Injected
 * Gson and Application are held until onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.PersonListContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PersonListEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * @类名: AttachmentModel
 * @描述: 当前正在学习 & 同班同学
 */
@ActivityScope
public class AttachmentModel extends BaseModel implements PersonListContract.PersonListModel {
    private Gson gson;
    private Application application;

    @Inject
    public AttachmentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<PersonListEntity>>> getPersonList(String lessionId) {
        // Only the lesson id is sent; listLatestUsers gets no type or paging argument from here.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listLatestUsers(lessionId);
    }

    @Override
    public Observable<BaseJson<List<PersonListEntity>>> getPersonListByType(String courseId,String type) {
        // courseId and type are forwarded in that order, without checking either for null or
        // empty.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listLatestUsersInLesson(courseId, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
