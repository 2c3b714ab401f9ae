/*
 * Builds PointPlayerPptPresenter objects from six providers held in final fields: the search
 * contract model and view, the RxErrorHandler, the Application, the ImageLoader and the
 * AppManager. A caller gets the factory through create() or the constructor, then calls get(),
 * which delegates to newPresenter(). newPresenter() pulls one value from each provider and passes
 * all six to the presenter's constructor by position.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.SearchContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PointPlayerPptPresenterFactory implements Factory<PointPlayerPptPresenter> {
    private final Provider<SearchContract.Model> modelProvider;
    private final Provider<SearchContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers and resolves none of them here. A null provider therefore goes
     * unnoticed until newPresenter() calls get() on it and throws NullPointerException.
     */
    public PointPlayerPptPresenterFactory(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public static Factory<PointPlayerPptPresenter> create(Provider<SearchContract.Model> modelProvider, Provider<SearchContract.View2> viewProvider,
                                                     Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new PointPlayerPptPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public PointPlayerPptPresenter get() {
        // This class keeps no instance, so each get() call constructs a separate presenter.
        PointPlayerPptPresenter pointPlayerPptPresenter = newPresenter();
        return pointPlayerPptPresenter;
    }

    public PointPlayerPptPresenter newPresenter() {
        // Java evaluates arguments left to right, so the model provider is queried first and the
        // app manager provider last. The argument order must match the presenter constructor's
        // parameter order.
        return new PointPlayerPptPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }
}
