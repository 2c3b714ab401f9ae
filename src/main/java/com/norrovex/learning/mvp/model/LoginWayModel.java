/*
 * Groups the calls behind the login-way screen under UserRegisterContract, mapping each contract
 * method onto a differently named LearningApi endpoint. fetchUser goes to loginByQq,
 * sendVerifyCode goes to checkToken, and register goes to loginByWeChat. Each returns the raw
 * BaseJson Observable. Gson and Application are held until onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.UserRegisterContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

/**
 * 登录方式
 *
 */
public class LoginWayModel extends BaseModel implements UserRegisterContract.Model {
    private Gson gson;
    private Application application;

    public LoginWayModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson= gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<User>> fetchUser(String mobile) {
        // The single mobile argument is the only value sent to loginByQq.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).loginByQq(mobile);
    }

    @Override
    public Observable<BaseJson<String>> sendVerifyCode(String mobile, String type) {
        // Checks the stored token (mobile) against the user id (type).
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).checkToken(mobile, type);
    }

    @Override
    public Observable<BaseJson<User>> register(String mobile, String password, String code, String accId, String first_pid, String avatar_url, String nickname,
                                               String gender, String new_pwd) {
        // The nine strings are forwarded by position in the same order as the parameter list.
        // Because all of them are String, a reordering on either side still compiles.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .loginByWeChat(mobile,password,code,accId,first_pid,avatar_url,nickname,gender,new_pwd);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
