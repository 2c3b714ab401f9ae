/*
 * Maps each payment step of the contract to one LearningApi endpoint. getExceptionalInfo calls
 * savePay, createExceptionalOrder calls payByWallet, createWxChatOrder calls prepayWeChatInApp,
 * submitExceptional calls handleWeChatPayCallback, and createSeriesOrder calls saveOrder. No
 * method changes its arguments or chains to another call, so the caller sets the order of the
 * steps. Each request runs when its Observable is subscribed.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.ExceptionalPayContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ExceptionalEntity;
import com.norrovex.learning.mvp.model.entity.SeriesPayEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

public class PayModel extends BaseModel implements ExceptionalPayContract.Model {
    private Gson gson;
    private Application application;

    public PayModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<String>> submitExceptional(String wId, String uId) {
        // wId and uId become the two handleWeChatPayCallback arguments, in that order; the reply
        // is a bare String.
        return this.mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .handleWeChatPayCallback(wId, uId);
    }

    @Override
    public Observable<BaseJson<WxChatPayEntity>> createWxChatOrder(String userId, String accountId, String orderNumber, String trade) {
        // Same endpoint and argument order as the top-up model's WeChat call, with accountId in
        // the second position.
        return this.mRepositoryManager
                .obtainRetrofitService(LearningApi.class).prepayWeChatInApp(userId, accountId, orderNumber, trade);
    }

    @Override
    public Observable<BaseJson<String>> createExceptionalOrder(String priceTag, String toUserId, String objName, String prePrice, String objId, String objType) {
        // Passes the six order fields to payByWallet in the order received.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .payByWallet(priceTag, toUserId, objName, prePrice, objId, objType);
    }

    @Override
    public Observable<BaseJson<ExceptionalEntity>> getExceptionalInfo(String priceTag, String object, String prePrice, String payPrice, String objId, String objType, String userId) {
        // Seven strings go to savePay by position. Swapping two of them, for instance prePrice and
        // payPrice, still compiles but sends each value in the other's place.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .savePay(priceTag, object, prePrice, payPrice, objId, objType, userId);
    }

    @Override
    public Observable<BaseJson<SeriesPayEntity>> createSeriesOrder(String priceTag, String toUserId, String objName, String prePrice, String objId, String objType, String userId, String seriesId) {
        // userId and seriesId follow the six order fields. The reply carries a SeriesPayEntity
        // rather than a bare String.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .saveOrder(priceTag, toUserId, objName, prePrice, objId, objType, userId, seriesId);
    }

    @Override
    public void onDestroy() {
        // Drops the Gson and Application references after the base teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
