/*
 * Provides two separate LearningApi reads for the app-load contract. One gets the image-text
 * recommendations for a user, the other the app version record for a given forsion and type. Both
 * pass their arguments unchanged and start when subscribed.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.AppLoadContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.AppLoadEntity;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.RecomentEntity;

import io.reactivex.Observable;

public class RecommentModel extends BaseModel implements AppLoadContract.Model {
    private Gson gson;
    private Application application;

    public RecommentModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<RecomentEntity>> getRecommendData(String userId) {
        // Returns one RecomentEntity for the given userId.
        return mRepositoryManager
                .obtainRetrofitService(LearningApi.class).getImageTextRecommend(userId);
    }

    @Override
    public Observable<BaseJson<AppLoadEntity>> getAppLoadData(String forsion, String type) {
        // Passes forsion and type to getAppVersion in that order; the reply holds one
        // AppLoadEntity.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .getAppVersion(forsion,type);
    }

    @Override
    public void onDestroy() {
        // Clears the Gson and Application references after the base teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
