/*
 * Creates ReportPresenter objects from providers for the count contract model and view, the
 * RxErrorHandler, the Application, the ImageLoader and the AppManager. Callers build the factory
 * with create() or the constructor and later call get(). get() forwards to newPresenter(), which
 * resolves every provider at that moment rather than when the factory was built.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.CountContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenterFactory implements Factory<ReportPresenter> {
    private final Provider<CountContract.Model> modelProvider;
    private final Provider<CountContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Assignment only, with no null checks; a missing provider fails later, at the first
     * newPresenter() call.
     */
    public ReportPresenterFactory(Provider<CountContract.Model> modelProvider, Provider<CountContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static Factory<ReportPresenter> create(Provider<CountContract.Model> modelProvider, Provider<CountContract.View2> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new ReportPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public ReportPresenter get() {
        // Nothing is cached, so two get() calls give two distinct ReportPresenter instances, each
        // with freshly resolved dependencies.
        ReportPresenter reportPresenter = newPresenter();
        return reportPresenter;
    }

    public ReportPresenter newPresenter() {
        // Each provider is asked once per presenter, in the order model, view, error handler,
        // application, image loader, app manager. Reordering these arguments would pass values
        // into the wrong constructor parameters wherever the types allow it.
        return new ReportPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }
}
