/*
 * Supports the mobile-binding flow under ChangePasswordContract: sending a verification code,
 * checking a code, and calling setMobileByWeChat with a user id, mobile and SMS code. Each method
 * obtains LearningApi from the repository manager and returns its BaseJson Observable
 * unsubscribed. Gson and Application are held until onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.ChangePasswordContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

/**
 * 手机绑定号码
 *
 */
public class MobileBindingNumberModel extends BaseModel implements ChangePasswordContract.Model {
    private Gson gson;
    private Application application;

    public MobileBindingNumberModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> sendVerifyCode(String user_id, String password) {
        // The two strings go to LearningApi.sendVerifyCode under the names user_id and password,
        // in that order.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).sendVerifyCode(user_id, password);
    }

    @Override
    public Observable<BaseJson<User>> setMobileByWeChat(String userId, String mobile, String smsCode) {
        // Unlike the other two methods, this one yields a BaseJson of User rather than String.
        // userId, mobile and smsCode are forwarded in that order.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).setMobileByWeChat(userId, mobile, smsCode);
    }

    @Override
    public Observable<BaseJson<String>> checkVerifyCode(String userId, String mobile, String verifyType) {
        // Routes to checkVerifyCode, not the sendVerifyCode used by LoginWayModel, and also
        // sends userId.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).checkVerifyCode(userId, mobile, verifyType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
