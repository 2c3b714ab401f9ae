/*
 * Holds the injected error handler and app services for the StuMSequenceContract view and issues
 * no request of its own. The model and view go to BasePresenter, and onDestroy drops the held
 * references after the base cleanup.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.StuMSequenceContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class StuMSequencePresenter extends BasePresenter<StuMSequenceContract.Model, StuMSequenceContract.View> {


    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader imageLoader;
    private AppManager appManager;

    public StuMSequencePresenter(StuMSequenceContract.Model model, StuMSequenceContract.View rootView,
                                 RxErrorHandler handler, Application application,
                                 ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs before the four references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
