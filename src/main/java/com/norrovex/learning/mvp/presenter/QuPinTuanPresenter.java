/*
 * Drives checkout for a series purchase. Each public method sends one request through the Model,
 * subscribes with an ErrorHandleSubscriber built on the shared RxErrorHandler, and maps the
 * BaseJson reply to View2 callbacks. getSeriesPay uses RxUtils.applySchedulers, confirmWxPay and
 * requestWxPay use applySchedulersSilent, and payByBalance sets up its schedulers, retry and
 * lifecycle binding itself. Nothing is kept between calls except the injected collaborators, which
 * onDestroy clears, so the request methods are meant to run before onDestroy.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.SeriesPayContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.SeriesPayEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class QuPinTuanPresenter extends BasePresenter<SeriesPayContract.Model, SeriesPayContract.View2> {
    /**
     * Passed to every subscriber this class creates; set to null in onDestroy.
     */
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    /**
     * The ImageLoader argument is stored in repositoryManager and the AppManager in imageLoader,
     * so each field holds the type its neighbour's name suggests.
     */
    public QuPinTuanPresenter(SeriesPayContract.Model model, SeriesPayContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * Each numeric argument becomes a String by concatenation before reaching the Model. For
     * example, seriesId 42 becomes "42", payType 1 becomes "1" and couponId 0 becomes "0".
     * userIdList is passed as given.
     */
    public void getSeriesPay( long seriesId, int payStarli, int buyCount, int payType, int huabeiNum, int paySource, String userIdList, int couponId) {
        mModel.getSeriesPayInfo("" + seriesId, payStarli + "", buyCount + "", payType + "", huabeiNum + "", paySource + "", userIdList, couponId + "")
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<SeriesPayEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<SeriesPayEntity> model) {
                        // Three outcomes are possible. Success with data calls showSeriesPayInfo
                        // and then showPayProgress, in that order. Success with null data and any
                        // non-success reply both end in showPaySuccess.
                        if (model.isSuccess()) {
                            if(model.getData()!=null) {
                                mRootView.showSeriesPayInfo(model.getData());
                                mRootView.showPayProgress();
                            }else{
                                mRootView.showPaySuccess();
                            }
                        } else {
                            mRootView.showPaySuccess();
                        }

                    }
                });

    }

    /**
     * id is sent as its decimal String, for example 7 becomes "7". The other five fields go to
     * createSeriesOrder unchanged.
     */
    public void payByBalance(long id, String name, String email, String tel, String address, String payMoney) {
        // The request subscribes on the io scheduler and is retried by RetryWithDelay(3, 2) before
        // any error reaches the subscriber.
        mModel.createSeriesOrder(id+"", name, email, tel, address, payMoney)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showPayFailure();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.showPayCancelled();
                    }
                })
                .compose(RxLifecycleUtils.<BaseJson<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {

                    @Override
                    public void onNext(BaseJson<String> stringBaseJson) {
                        // The order id is read from the info field, not from data. A refused
                        // payment shows the server's reason and keeps the checkout open.
                        if (stringBaseJson.isSuccess()) {
                            mRootView.showOrderId(stringBaseJson.getInfo());
                        } else {
                            mRootView.showMessage(stringBaseJson.getInfo());
                        }
                    }
                });
    }

    /**
     * payAmount is sent as Java's double-to-String text. For example, 9.9 becomes "9.9" and 10
     * becomes "10.0".
     */
    public void confirmWxPay(String payStarli, double payAmount) {
        mModel.createOrder(payStarli, payAmount+"" )
                .compose(RxUtils.applySchedulersSilent(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> value) {
                        // Only a successful reply reaches the view. A non-success reply is dropped
                        // here, while transport errors go to errorHandler.
                        if(value.isSuccess()) {
                            mRootView.showPayProgress();
                        }
                    }
                });

    }

    public void requestWxPay(String payStarli, String payType, String payMoney, String invitationCode) {
        mModel.createWxChatOrder(payStarli, payType, payMoney, invitationCode)
                .compose(RxUtils.applySchedulersSilent(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WxChatPayEntity>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<WxChatPayEntity> value) {
                        // The WxChatPayEntity is handed over only when the reply is successful and
                        // carries data. Otherwise the view gets no callback.
                        if(value.isSuccess() && value.getData()!=null){
                            mRootView.showWxChatPayInfo(value.getData());
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then drops the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
