/*
 * Reads a user's profile through LearningApi.getUserInfo. Under the contract's updateUserInfo
 * name, it calls LearningApi.refreshToken with the two given strings. Both methods return the
 * BaseJson Observable unsubscribed, and Gson and Application are stored at construction and
 * cleared in onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.UserProfileContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

/**
 * 用户详情
 *
 */
public class MineModel extends BaseModel implements UserProfileContract.Model {
    private Gson gson;
    private Application application;

    public MineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson= gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<UserInfoEntity>> getUserInfo(String userId) {
        // The user id is the only input. The profile arrives inside BaseJson, and the caller
        // unwraps it.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getUserInfo(userId);
    }

    @Override
    public Observable<BaseJson<String>> updateUserInfo(String userId, String paramsJson) {
        // Renews the token: the presenter passes the token first, then the user id as text. The held
        // Gson is not used.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).refreshToken(userId, paramsJson);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
