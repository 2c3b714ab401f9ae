/*
 * Fetches the VIP purchase options for an account and a lesson by calling
 * LearningApi.listRoomVipItems and returning its Observable of VIPSpecificationsEntity unchanged.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.VipContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.VIPSpecificationsEntity;

import io.reactivex.Observable;

public class VIPBuyModel extends BaseModel implements VipContract.VipModel {
    private Gson gson;
    private Application application;

    public VIPBuyModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<VIPSpecificationsEntity>> getVipSpecifications(String account,String lessonId) {
        // account comes first and lessonId second; the reply is a single entity, not a list.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).listRoomVipItems(account,lessonId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
