/*
 * Serves the code-login flow: requestVerifyCode asks the API to send a verification code to a
 * phone number, and login submits the credentials. Both return the LearningApi Observable and
 * leave threading to the subscriber.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.LoginContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CodeLoginModel extends BaseModel implements LoginContract.LoginModel2 {
    private Gson gson;
    private Application application;

    @Inject
    public CodeLoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> requestVerifyCode(String phone, String userType) {
        // phone and userType are forwarded unchanged, and no format check on the phone number is
        // done here.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).sendVerifyCode(phone,
                userType);
    }

    @Override
    public Observable<BaseJson<User>> login(String userId, String password, String userType) {
        // password is passed through exactly as received, with no hashing or trimming in this
        // model.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).login(userId, password, userType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
