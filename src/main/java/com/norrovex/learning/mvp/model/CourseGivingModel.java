/*
 * Lists GivingUserEntity records for GivingUserContract, fetched by LearningApi.listUsersByOrg
 * with a lesson id and a gid. The other members only manage the injected Gson and Application.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.GivingUserContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.GivingUserEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CourseGivingModel extends BaseModel implements GivingUserContract.GivingUserModel {
    private Gson gson;
    private Application application;

    @Inject
    public CourseGivingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<List<GivingUserEntity>>> getGivingUsers(String lessionId, String gid) {
        // lessionId and gid are passed in that order, and the returned list is wrapped in BaseJson
        // and not filtered here.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listUsersByOrg(lessionId, gid);
    }

    @Override
    public void onDestroy() {
        // Runs the BaseModel teardown before dropping the stored references.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
