/*
 * Holds an error handler, Application, ImageLoader and AppManager for a presenter over the
 * VipCenterContract model and view, and sends no requests of its own. The constructor passes the
 * model and view to BasePresenter and stores the other four. b() runs the superclass's b() and
 * then sets them to null.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.VipCenterContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VipCenterPresenter extends BasePresenter<VipCenterContract.Model, VipCenterContract.View> {
    private RxErrorHandler errorHandler;
    private AppManager extraManager;
    private Application application;
    private ImageLoader repositoryManager;

    public VipCenterPresenter(VipCenterContract.Model vipCenterModel, VipCenterContract.View vipCenterView, RxErrorHandler errorHandler,
                              Application application, ImageLoader repositoryManager, AppManager extraManager) {
        super(vipCenterModel, vipCenterView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.extraManager = extraManager;
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.extraManager = null;
    }
}
