/*
 * Handles a reward screen: reading the wallet balance, sending a reward, sending a reward to a
 * teacher and requesting a Wx pay order. The two JsonSubscriber loads use RxUtils scheduling,
 * while submitExceptional and requestWxPay build their chains by hand with retries, showLoading on
 * subscribe and onRewardFinished when the chain ends. Each result goes to its own RewardView
 * callback. Every call routes errors through the shared RxErrorHandler.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.RewardContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.ExceptionalEntity;
import com.norrovex.learning.mvp.model.entity.WalletEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ExceptionalPresenter
        extends BasePresenter<RewardContract.RewardModel, RewardContract.RewardView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public ExceptionalPresenter(RewardContract.RewardModel model, RewardContract.RewardView rootView,
                                RxErrorHandler handler, Application application,
                                ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    public void loadWalletBalance(String userId) {
        mModel.getWallet(userId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<WalletEntity>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<WalletEntity> walletEntityBaseBean) {
                        if (walletEntityBaseBean.isSuccess()) {
                            // Shows spendable funds as balance minus frozen amount, e.g. balance
                            // 100 with 30 frozen gives 70; a body that is not successful shows
                            // nothing.
                            mRootView.showBalance(walletEntityBaseBean.getData().getBalance() - walletEntityBaseBean.getData().getFreezeAmount());
                        }
                    }
                });
    }

    public void loadExceptionalDetail(String userId, long amount, String content, String liveUuid, String targetUserId) {
        // amount is sent as its decimal string, e.g. 50 becomes "50"; the fifth argument is the
        // fixed "7" and the last is null. Concatenating targetUserId sends a null id as the text
        // "null".
        mModel.rewardWithExceptional(userId, "" + amount, content, liveUuid, "7", "" + targetUserId, null)
                .compose(RxUtils.<BaseJson<ExceptionalEntity>>applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<ExceptionalEntity>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<ExceptionalEntity> exceptionalEntityBaseBean) {
                        // The returned entity goes to the view without an isSuccess check.
                        mRootView.showRewardResult(exceptionalEntityBaseBean.getData());

                    }
                });
    }


    public void submitExceptional(long amount, String content, String liveUuid, String userId, String userName, String liveId) {

        mModel.rewardTeacher(""+amount, content, liveUuid, userId, userName, liveId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.onRewardFinished();
                    }
                })
                .compose(RxLifecycleUtils.<BaseJson<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> baseJson) {
                        // A successful body's info goes to showError and an unsuccessful body's
                        // info to showToast.
                        if (baseJson.isSuccess()) {
                            mRootView.showError(baseJson.getInfo());
                        } else {
                            mRootView.showToast(baseJson.getInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the shared error handler has seen the failure, the view also
                        // receives a fixed failure message string.
                        mRootView.showToast("支付失败");
                    }
                });
    }

    /**
     * 获取预支付信息
     */
    public void requestWxPay(String fee, String bodys, String type, String subType) {
        // All four values are passed straight to the model; the retry, loading and threading steps
        // match submitExceptional.
        mModel.createWxPayOrder(fee, bodys, type, subType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.onRewardFinished();
                    }
                })
                .compose(RxLifecycleUtils.<BaseJson<WxChatPayEntity>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WxChatPayEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<WxChatPayEntity> wxChatPayEntityBaseBean) {
                        // Only a successful body with data starts the payment; any other body ends
                        // with just onRewardFinished.
                        if (wxChatPayEntityBaseBean.isSuccess() && wxChatPayEntityBaseBean.getData() != null) {
                            mRootView.startWxPay(wxChatPayEntityBaseBean.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
