/*
 * Handles binding a mobile number through the ChangePasswordContract model in steps the view
 * drives: request a verification code, check the code the user typed, then bind the number with a
 * password pair. Both verification calls build their own io and main-thread chain tied to the
 * view's lifecycle, while the bind call uses RxUtils.applySchedulers. Refused code steps pass the
 * response's info text to showError. Network errors go to the shared RxErrorHandler.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.LogUtils;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.ChangePasswordContract;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 手机绑定
 */

public class MobileBindingNumberPresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View2> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public MobileBindingNumberPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View2 rootView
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

    //获取验证码
    public void sendVerificationCode(String mobileNumber, String action) {
        // The number and action are forwarded as given; the io subscribeOn nearest the source is
        // the one that places the request on io, and the result is delivered on the main thread.
        mModel.sendVerifyCode(mobileNumber + "", action)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        LogUtils.error(json.isSuccess() + "ssssssssss");

                        if (json.isSuccess()) {
                            // A successful send only signals the view; no code or data from the
                            // response is passed on.
                            mRootView.showSuccess();
                        } else {
                            mRootView.showError(json.getInfo());
                        }
                    }
                });
    }

    //绑定手机号
    public void bindMobileNumber(String mobileNumber, String newPassword, String confirmPassword) {
        mModel.setMobileByWeChat(mobileNumber, newPassword, confirmPassword)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<User>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<User> json) {
                        // Loading is hidden for any delivered response, before the success check;
                        // a user is shown only when the call succeeded and returned data.
                        mRootView.hideLoading();
                        if (json.isSuccess()) {
                            if (json.getData() != null) {
                                mRootView.showUser(json.getData());
                            }
                        }
                    }
                });
    }

    //发送输入验证码
    public void submitVerificationCode(String phone, String code, String action, String result) {

        // The result argument is never sent to the server; it is only handed back to showResult
        // together with the phone once the code checks out.
        mModel.checkVerifyCode(phone + "", code + "", action).
                subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.showResult(phone, result);
                        } else {
                            mRootView.showError(json.getInfo());
                        }
                    }
                });

    }
}
