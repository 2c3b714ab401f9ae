/*
 * Presenter for AdContract with no requests of its own: it only passes model and view to
 * BasePresenter and, in b(), runs the base cleanup and then nulls its four fields.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.AdContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HotSpotPresenter extends BasePresenter<AdContract.Model, AdContract.View2> {

    /**
     * These fields have package visibility and the constructor does not set them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HotSpotPresenter(AdContract.Model model, AdContract.View2 rootView) {
        super(model, rootView);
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
