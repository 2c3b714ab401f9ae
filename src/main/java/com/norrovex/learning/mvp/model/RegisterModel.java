/*
 * Network model for the agreement and registration screens. Each method asks the repository
 * manager for the LearningApi Retrofit service and returns that service's Observable unchanged,
 * with no mapping, caching or threading added here. Nothing is sent until a caller subscribes. The
 * Gson and Application references are held only until onDestroy clears them.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.AgreementContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.AgreementEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

public class RegisterModel extends BaseModel implements AgreementContract.Model {
    private Gson gson;
    private Application application;


    public RegisterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<AgreementEntity>> getAgreement() {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getOrderAgreement();
    }

    @Override
    public Observable<BaseJson<String>> checkCode(String phone, String param) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).sendVerifyCode(phone, param);
    }

    @Override
    public Observable<BaseJson<String>> verifyCode(String mobile, String code, String type) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).checkVerifyCode(mobile, code, type);
    }

    /**
     * Forwards the four values, in order, to the API's register call rather than to a separate
     * login call, so the User in the reply comes from registration.
     */
    @Override
    public Observable<BaseJson<User>> login(String mobile, String passWord, String authCode, String token) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).register(mobile, passWord, authCode, token);
    }


    /**
     * Runs the base cleanup first, then drops the Gson and Application references, so the model
     * stops holding the Application once its owner is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
