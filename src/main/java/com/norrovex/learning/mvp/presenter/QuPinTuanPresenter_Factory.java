/*
 * Creates QuPinTuanPresenter objects for Dagger from SeriesPayContract's model and View2 together
 * with the RxErrorHandler, Application, ImageLoader and AppManager. The six providers are stored
 * once in final fields. get() delegates to newPresenter(), which reads one value from each
 * provider and calls the presenter's six-argument constructor. Either method can be called
 * directly, and each call yields a separate presenter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.SeriesPayContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QuPinTuanPresenter_Factory implements Factory<QuPinTuanPresenter> {
    private final Provider<SeriesPayContract.Model> modelProvider;
    private final Provider<SeriesPayContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers unchecked, so a null one goes unnoticed until newPresenter() calls it
     * and a NullPointerException results.
     */
    public QuPinTuanPresenter_Factory(Provider<SeriesPayContract.Model> modelProvider, Provider<SeriesPayContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry point that passes its six providers to the constructor unchanged and returns
     * the factory as Factory<QuPinTuanPresenter>.
     */
    public static Factory<QuPinTuanPresenter> create(Provider<SeriesPayContract.Model> modelProvider, Provider<SeriesPayContract.View2> viewProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new QuPinTuanPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Holds the result in a local only to return it; the object is exactly what newPresenter()
     * created.
     */
    @Override
    public QuPinTuanPresenter get() {
        QuPinTuanPresenter quPinTuanPresenter = newPresenter();
        return quPinTuanPresenter;
    }

    /**
     * Nothing is cached between calls; the provider values are fetched left to right, model first
     * and AppManager last, before the constructor runs.
     */
    public QuPinTuanPresenter newPresenter() {
        return new QuPinTuanPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }
}
