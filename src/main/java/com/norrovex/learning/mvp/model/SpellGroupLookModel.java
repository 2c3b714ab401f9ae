/*
 * Model for viewing a group-buy offer. getGroupBuyInfo passes userId and activityId to
 * getPromotionItemDetail on the repository manager's LearningApi service and returns the
 * PinTuanEntity Observable unchanged. The injected Gson and Application are held only until
 * onDestroy.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.GroupBuyContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PinTuanEntity;

import io.reactivex.Observable;

public class SpellGroupLookModel extends BaseModel implements GroupBuyContract.GroupBuyModel {
    private Gson gson;
    private Application application;

    public SpellGroupLookModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<PinTuanEntity>> getGroupBuyInfo(String userId, String activityId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getPromotionItemDetail(userId,activityId);
    }

    /**
     * Base cleanup runs first, then both references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
