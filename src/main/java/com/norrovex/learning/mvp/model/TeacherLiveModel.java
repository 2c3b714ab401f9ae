/*
 * Drives the teacher's live session with two LearningApi calls that both answer with a
 * LiveInfoEntity. getLiveInfo goes to beginLiveClass, and updateLiveStatus sends an account and a
 * status string. Both return the Retrofit Observable untouched.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.LiveContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.LiveInfoEntity;

import io.reactivex.Observable;

public class TeacherLiveModel extends BaseModel implements LiveContract.LiveModel {
    private Gson gson;
    private Application application;

    public TeacherLiveModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<LiveInfoEntity>> getLiveInfo(String account) {
        // Despite the name, the request goes to beginLiveClass, with the account as its only
        // argument.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).beginLiveClass(account);
    }

    @Override
    public Observable<BaseJson<LiveInfoEntity>> updateLiveStatus(String account,String info) {
        // account and then info are forwarded in that order.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).updateLiveStatus(account,info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
