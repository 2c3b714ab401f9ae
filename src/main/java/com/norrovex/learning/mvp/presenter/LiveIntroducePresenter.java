/*
 * Presenter for SettingsContract that makes no calls of its own. The constructor hands model and
 * view to BasePresenter and keeps the error handler, Application, ImageLoader and AppManager. b()
 * runs the base cleanup before nulling those four references.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.SettingsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LiveIntroducePresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View2> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public LiveIntroducePresenter(SettingsContract.Model model, SettingsContract.View2 rootView,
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

    @Override
    public void b() {
        // super.b() runs first, while the fields are still set, and the references are released
        // only afterwards.
        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
