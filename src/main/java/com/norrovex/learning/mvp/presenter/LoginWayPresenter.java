/*
 * Handles three independent account calls against c, each wrapped by RxUtils.applySchedulers(d)
 * and a JsonSubscriber built from the error handler and d. registerAccount and loginWithToken both
 * end by passing the User from the reply to d.showUser, while loginWithCode only signals
 * d.onLoginFinished. b() runs the base cleanup before releasing the references taken in the
 * constructor.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.UserRegisterContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LoginWayPresenter extends BasePresenter<UserRegisterContract.Model, UserRegisterContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public LoginWayPresenter(UserRegisterContract.Model model, UserRegisterContract.View2 rootView,
                             RxErrorHandler handler,
                             Application application,
                             ImageLoader imageLoader,
                             AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    /**
     * All nine strings are forwarded unchanged and in the same order to c.register. The User in
     * the reply's data field is what d.showUser receives.
     */
    public void registerAccount(String loginName, String token, String sex,
                                String type, String password, String wx_token, String qq_token,
                                String loginType, String nick) {
        c.register(loginName, token, sex, type, password, wx_token, qq_token, loginType, nick)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new JsonSubscriber<BaseJson<User>>(errorHandler, d) {
                    @Override
                    public void onSuccess(BaseJson<User> data) {
                        d.showUser(data.getData());
                    }
                });
    }

    /**
     * Checks the stored token through sendVerifyCode. The String payload of the reply is ignored;
     * success finishes the login.
     */
    public void loginWithCode(String loginName, String token) {
        c.sendVerifyCode(loginName, token)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new JsonSubscriber<BaseJson<String>>(errorHandler,d) {
                    @Override
                    public void onSuccess(BaseJson<String> data) {
                        d.onLoginFinished();
                    }
                });
    }

    /**
     * Looks the user up by token alone through c.fetchUser and shows the result the same way
     * registerAccount does, so the view can treat both replies alike.
     */
    public void loginWithToken(String token) {
        c.fetchUser(token)
                .compose(RxUtils.applySchedulers(d))
                .subscribe(new JsonSubscriber<BaseJson<User>>(errorHandler,d) {
                    @Override
                    public void onSuccess(BaseJson<User> data) {
                        d.showUser(data.getData());
                    }
                });
    }


    @Override
    public void b() {
        // Base cleanup runs first, then the four references are nulled.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
