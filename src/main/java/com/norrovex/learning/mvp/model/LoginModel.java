/*
 * Performs the login call by forwarding mobile, password and code to LearningApi.login. It returns
 * the BaseJson-wrapped User Observable unsubscribed. Gson and Application are stored by the
 * constructor and cleared in onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.UserLoginContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

/**
 * 用户登录
 */

public class LoginModel extends BaseModel implements UserLoginContract.Model {

    private Gson gson;
    private Application application;
    public LoginModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson= gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<User>> login(String mobile, String password, String code) {
        // Credentials are sent as given, with no trimming, hashing or empty check here. An empty
        // mobile or password therefore reaches the request unchanged.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).login(mobile, password, code);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
