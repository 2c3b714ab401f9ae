/*
 * Passes model and rootView to BasePresenter, keeps the other four constructor arguments, and
 * starts no requests; b clears those four after calling super.b().
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.MyCourseContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PointPlayPresenter extends BasePresenter<MyCourseContract.Model, MyCourseContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    /**
     * Only model and rootView go to the base constructor; the remaining arguments are stored in
     * fields.
     */
    public PointPlayPresenter(MyCourseContract.Model model, MyCourseContract.View2 rootView, RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager, AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
