/*
 * Sends a user's new nickname to the server through LearningApi.updateNickName and gets back the
 * updated User wrapped in BaseJson. The request runs when the returned Observable is subscribed.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.UserEditContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.Observable;

public class NickNameUploadModel extends BaseModel implements UserEditContract.Model {
    private Gson gson;
    private Application application;

    public NickNameUploadModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<User>> editUser(String userId, String name) {
        // Passes the name exactly as given; no trimming or length check is done here.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .updateNickName(userId, name);
    }

    @Override
    public void onDestroy() {
        // Clears the Gson and Application references once BaseModel's own teardown has finished.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
