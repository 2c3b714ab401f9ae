/*
 * A series payment model that maps each step to the same LearningApi endpoints PayModel uses.
 * getSeriesPayInfo calls saveOrder, createSeriesOrder calls payByWallet, createWxChatOrder calls
 * prepayWeChatInApp and createOrder calls handleWeChatPayCallback. Arguments pass unchanged, and
 * each request runs when its Observable is subscribed.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.SeriesPayContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.SeriesPayEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

public class QuPinTuanModel extends BaseModel implements SeriesPayContract.Model {
    private Gson gson;
    private Application application;

    public QuPinTuanModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }


    @Override
    public Observable<BaseJson<String>> createOrder(String s, String userId) {
        // s and userId become the two handleWeChatPayCallback arguments, in that order; the reply
        // is a bare String.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .handleWeChatPayCallback(s, userId);

    }

    @Override
    public Observable<BaseJson<WxChatPayEntity>> createWxChatOrder(String userId, String accountId, String orderNumber, String trade) {
        // Passes accountId as the second argument of prepayWeChatInApp.
        return this.mRepositoryManager
                .obtainRetrofitService(LearningApi.class).prepayWeChatInApp(userId, accountId, orderNumber, trade);
    }

    @Override
    public Observable<BaseJson<String>> createSeriesOrder(String priceTag, String toUserId, String objName, String prePrice, String objId, String objType) {
        // Sends only the six order fields to payByWallet; this path sends no userId or seriesId.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .payByWallet(priceTag, toUserId, objName, prePrice, objId, objType);
    }

    @Override
    public Observable<BaseJson<SeriesPayEntity>> getSeriesPayInfo(String priceTag, String object, String prePrice, String payPrice, String objId, String objType, String userId, String seriesId) {
        // Maps eight strings onto saveOrder by position, in the order received; the reply carries
        // a SeriesPayEntity.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class)
                .saveOrder(priceTag, object, prePrice, payPrice, objId, objType, userId, seriesId);
    }

    @Override
    public void onDestroy() {
        // Releases Gson and Application after the base teardown.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
