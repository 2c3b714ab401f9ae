/*
 * Holds the Web model and view through BasePresenter along with the injected error handler, app
 * manager, image loader and application; it issues no requests of its own.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.WebContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WebPresenter extends BasePresenter<WebContract.Model, WebContract.View> {
    private RxErrorHandler errorHandler;
    private AppManager appManager;
    private ImageLoader imageLoader;
    private Application application;

    public WebPresenter(WebContract.Model model, WebContract.View rootView,
                        RxErrorHandler handler, Application application, ImageLoader imageLoader,
                        AppManager appManager) {
        super(model, rootView);
        this.errorHandler = handler;
        this.application = application;
        this.imageLoader = imageLoader;
        this.appManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, clearing these fields leaves the destroyed presenter holding
        // none of the injected objects.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
