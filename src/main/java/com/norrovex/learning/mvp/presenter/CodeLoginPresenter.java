/*
 * Handles the phone-code login screen: checking a verification code and logging in with an SMS
 * code and a device id. verifyCode builds its own scheduler chain with no retry. It navigates home
 * on success or shows the server's message when the code is refused. loginByCode uses the shared
 * scheduler composition and a JsonSubscriber, whose onSuccess hands the returned user to the view.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.LoginContract.LoginModel2;
import com.norrovex.learning.mvp.contract.LoginContract.LoginView;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CodeLoginPresenter extends BasePresenter<LoginModel2, LoginView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpClientHolder;
    private AppManager appCache;

    public CodeLoginPresenter(LoginModel2 model, LoginView rootView,
                              RxErrorHandler handler, Application app, ImageLoader manager, AppManager appManager) {
        super(model, rootView);
        errorHandler = handler;
        application = app;
        httpClientHolder = manager;
        appCache = appManager;
    }

    public void verifyCode(String phone, String code) {
        // phone + "" sends a null phone as "null". The request runs on the io scheduler, the
        // subscribeOn nearest the source, and results return on the main thread, bound to the
        // view's lifecycle.
        mModel.requestVerifyCode(phone + "", code)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.<BaseJson<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<String>>(errorHandler) {
                    @Override
                    public void onNext(BaseJson<String> json) {
                        handleVerifyCode(json);
                    }

                    private void handleVerifyCode(BaseJson<String> json) {
                        if (json.isSuccess()) {
                            mRootView.navigateHome();
                        } else {
                            // When the code is refused, the server's info text is shown as the
                            // login error.
                            mRootView.showLoginError(json.getInfo());
                        }
                    }
                });
    }

    public void loginByCode(String phone, String sms, String deviceId) {
        mModel.login(phone, sms, deviceId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new JsonSubscriber<BaseJson<User>>(errorHandler, mRootView) {
                    @Override
                    public void onSuccess(BaseJson<User> json) {
                        mRootView.showUserInfo(json.getData());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appCache = null;
        this.httpClientHolder = null;
        this.application = null;
    }
}
