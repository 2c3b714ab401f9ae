/*
 * Gives the top-up payment screen two calls on the LearningApi Retrofit service. The first saves a
 * recharge for a user and account and returns a PayEntity. The second asks for in-app WeChat
 * prepay data for an order. Each method hands back the service Observable without changing it, so
 * no request is sent until the caller subscribes.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.PayContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PayEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

public class MoneyTopUpModel extends BaseModel implements PayContract.Model {
    private Gson gson;
    private Application application;

    public MoneyTopUpModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<PayEntity>> getPayInfo(String userId, String account) {
        // Passes userId and account to saveRecharge in that order, without checking them.
        return this.mRepositoryManager
                .obtainRetrofitService(LearningApi.class).saveRecharge(userId, account);
    }

    @Override
    public Observable<BaseJson<WxChatPayEntity>> getWxChatPayInfo(String userId, String orderId, String orderNumber, String trade) {
        // Sends all four strings to prepayWeChatInApp unchanged and in the same order.
        return this.mRepositoryManager
                .obtainRetrofitService(LearningApi.class).prepayWeChatInApp(userId, orderId, orderNumber, trade);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the Gson and Application references; the model
        // is not meant to be used after this.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
