/*
 * Starts payments for the PayContract view: requestPayment fetches pay info for a course and
 * price, and submitTopUpOrder fetches a WxChatPayEntity for a top-up and hands it to the view. The
 * first uses RxUtils.applySchedulers. The second builds its own chain with retries, a loading
 * indicator shown on subscribe and hidden after the stream ends, and lifecycle binding. Errors go
 * to the shared RxErrorHandler.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.PayContract;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.PayEntity;
import com.norrovex.learning.mvp.model.entity.WxChatPayEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MoneyTopUpPresenter extends BasePresenter<PayContract.Model, PayContract.View2> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public MoneyTopUpPresenter(PayContract.Model model, PayContract.View2 rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestPayment(long courseId, String totalPrice) {
        // The course id is sent as decimal text and the price string unchanged; pay info reaches
        // the view only on a successful response.
        mModel.getPayInfo(courseId + "", totalPrice)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<PayEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<PayEntity> json) {
                        if (json.isSuccess() && json != null) {
                            mRootView.showPayInfo(json.getData());
                        }

                    }
                });
    }

    // 充值
    public void submitTopUpOrder(String uid, String xintong, String type, String price) {
        // RetryWithDelay(3, 2) allows up to 3 resubscriptions 2 seconds apart, so at most 4
        // attempts. doOnSubscribe sits below the io subscribeOn but above the mainThread one, so
        // showLoading runs on the main thread while the request itself runs on io.
        mModel.getWxChatPayInfo(uid, xintong, type, price)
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
                .doAfterTerminate(new Action() {//事件流结束精调用,不关注时间流是正常结束还是异常结束
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<WxChatPayEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<WxChatPayEntity> json) {
                        // Pay data is passed on only when success is flagged and data is present;
                        // either way the loading indicator has been handled by doAfterTerminate.
                        if (json.isSuccess()) {
                            if (json.getData() != null) {
                                mRootView.showWxChatPayInfo(json.getData());
                            }
                        }
                    }
                });
    }
}
