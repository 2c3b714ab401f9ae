/*
 * Logs a user in by passing type, login name and password to c.login and sending the returned User
 * to d.showUser. The request goes through RxUtils.applySchedulers(d) and a JsonSubscriber built
 * from the error handler and d, so threading and error handling come from those helpers rather
 * than from this class. b() runs the base cleanup and then drops the references injected in the
 * constructor.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.app.utils.JsonSubscriber;
import com.norrovex.learning.app.utils.RxUtils;
import com.norrovex.learning.mvp.contract.UserLoginContract;
import com.norrovex.learning.mvp.model.entity.BaseJson;
import com.norrovex.learning.mvp.model.entity.User;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LoginPresenter extends BasePresenter<UserLoginContract.Model, UserLoginContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public LoginPresenter(UserLoginContract.Model model, UserLoginContract.View2 rootView,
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

    public void login(String type, String loginName, String password) {
        // Only onSuccess is overridden, so failures are left to JsonSubscriber. The User is taken
        // out of the BaseJson wrapper with getData() before it reaches d.
        c.login(type, loginName, password)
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
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
