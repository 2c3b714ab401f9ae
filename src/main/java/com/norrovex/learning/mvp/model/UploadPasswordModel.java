/*
 * Handles the verification-code and password requests by forwarding to three LearningApi
 * endpoints: send a code, check a code and reset the password. The reset call returns a raw
 * ResponseBody instead of BaseJson, so its caller must read and parse the body itself; the other
 * two come back already wrapped.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.AccountContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

/**
 * 功能：验证码+密码
 */
public class UploadPasswordModel extends BaseModel implements AccountContract.AccountModel {
    private Gson gson;
    private Application application;

    public UploadPasswordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> sendVerifyCode(String info, String info2) {
        // info and info2 are forwarded in order.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).sendVerifyCode(info, info2);
    }

    @Override
    public Observable<ResponseBody> resetPassword(String mobile, String info,String info2) {
        // An OkHttp ResponseBody is a one-shot stream, so the subscriber must read it once and
        // close it.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).resetPassword(mobile, info,info2);
    }

    @Override
    public Observable<BaseJson<String>> checkVerifyCode(String mobile, String info,String info2) {
        // Sent as LearningApi.checkVerifyCode, with mobile first.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).checkVerifyCode(mobile, info,info2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
