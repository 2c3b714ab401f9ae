/*
 * Holds the injected model, view, error handler, application and the helpers named
 * repositoryManager and imageLoader, and starts no requests of its own. Its override of b() calls
 * the superclass first and then releases the four stored references.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.norrovex.learning.mvp.contract.FreeZoneContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FreeZonePresenter extends BasePresenter<FreeZoneContract.StubModel, FreeZoneContract.StubView> {
    private RxErrorHandler errorHandler;
    private Application application;
    private ImageLoader repositoryManager;
    private AppManager imageLoader;
    public FreeZonePresenter(FreeZoneContract.StubModel model, FreeZoneContract.StubView rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader repositoryManager,
                                 AppManager imageLoader
                                     ) {
        super(model, rootView);

        this.errorHandler = errorHandler;
        this.application = application;
        this.repositoryManager = repositoryManager;
        this.imageLoader = imageLoader;
    }

    /**
     * Runs the superclass step before nulling, so that step still sees every field.
     */
    @Override
    public void b() {
        super.b();
        this.errorHandler = null;
        this.application = null;
        this.repositoryManager = null;
        this.imageLoader = null;
    }
}
