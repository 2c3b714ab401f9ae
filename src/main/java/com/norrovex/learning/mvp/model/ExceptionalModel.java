/*
 * Supplies the reward screen's network calls: reading a user's wallet, creating a WeChat in-app
 * prepay order, paying a teacher from the wallet, and saving a payment that carries a code and a
 * config key. Each method fetches the LearningApi service from the repository manager on every
 * call. It returns that service's Observable unsubscribed and still wrapped in BaseJson, so the
 * caller handles threading, subscription and unwrapping. The Gson and Application given to the
 * constructor stay in fields until onDestroy clears them.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norrovex.learning.mvp.contract.RewardContract;
import com.norrovex.learning.mvp.model.api2.LearningApi;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ExceptionalEntity;
import com.norrovex.learning.mvp.model.entity.WalletEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.Observable;

/**
 * 奖励页面
 */
public class ExceptionalModel extends BaseModel implements RewardContract.RewardModel {
    private Gson gson;
    private Application application;

    public ExceptionalModel(IRepositoryManager repositoryManage, Gson gson, Application application) {
        super(repositoryManage);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public Observable<BaseJson<WalletEntity>> getWallet(String userId) {
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).getWallet(userId);
    }

    @Override
    public Observable<BaseJson<WxChatPayEntity>> createWxPayOrder(String userId, String total_fee, String exceptionAmount, String body) {
        // total_fee and exceptionAmount are separate strings forwarded unchanged in that order. No
        // amount is parsed or checked here, so a malformed value reaches the request exactly as
        // the caller typed it.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).prepayWeChatInApp(userId, total_fee, exceptionAmount, body);
    }

    @Override
    public Observable<BaseJson<String>> rewardTeacher(String userId, String teacherId, String payType, String amount,
                                         String productId, String coinCount) {
        // All six arguments are strings passed by position. Swapping two still compiles, so keep
        // this order matching LearningApi.payByWallet.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).payByWallet(userId, teacherId, payType, amount, productId, coinCount);
    }

    @Override
    public Observable<BaseJson<ExceptionalEntity>> rewardWithExceptional(String userId, String teacherId, String code, String configKey, String productId, String payType, String amount) {
        // Maps onto LearningApi.savePay. Its argument order differs from rewardTeacher:
        // code and configKey come before productId.
        return mRepositoryManager.obtainRetrofitService(LearningApi.class).savePay(userId, teacherId, code, configKey, productId, payType, amount);
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first. The injected Gson and Application references are dropped
        // only after it.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
