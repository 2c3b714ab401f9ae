/*
 * Stores the injected model, view, error handler, application and the helpers named
 * repositoryManager and imageLoader, and defines no requests. Its override of b() calls the
 * superclass and then nulls the four stored references.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.GenericContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class GraphicDetailsPresenter extends BasePresenter<GenericContract.Model, GenericContract.View2> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;

    public GraphicDetailsPresenter(GenericContract.Model model, GenericContract.View2 rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                           AppManager imageLoader) {
        super(model, rootView);
        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * Runs the superclass step first, then releases the four references.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.imageLoader = null;
        this.repositoryManager = null;
        this.application = null;
    }
}
