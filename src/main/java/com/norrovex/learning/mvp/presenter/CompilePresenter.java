/*
 * A presenter with no requests of its own: it passes the model and view to BasePresenter, keeps
 * the injected dependencies and drops them again in onDestroy.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.BlankContract.BlankModel;
import com.norrovex.learning.mvp.contract.BlankContract.BlankView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CompilePresenter extends BasePresenter<BlankModel, BlankView> {

    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader httpClientHolder;
    private AppManager appCache;

    public CompilePresenter(BlankModel model, BlankView rootView,
                            RxErrorHandler handler, Application app, ImageLoader manager, AppManager appManager) {
        super(model, rootView);
        errorHandler = handler;
        application = app;
        httpClientHolder = manager;
        appCache = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class cleanup runs first, then the four stored dependencies are nulled.
        super.onDestroy();
        this.errorHandler = null;
        this.appCache = null;
        this.httpClientHolder = null;
        this.application = null;
    }
}
