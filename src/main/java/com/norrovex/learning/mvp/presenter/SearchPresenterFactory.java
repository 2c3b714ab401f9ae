/*
 * Produces SearchPresenter objects wired with the search tag contract model and view plus an
 * RxErrorHandler, the Application, an ImageLoader and the AppManager. All six providers are kept
 * in final fields and are read only when a presenter is requested. get() and newPresenter() yield
 * the same result: a newly constructed presenter built from one value taken from each provider.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.SearchTagContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
    private final Provider<SearchTagContract.Model> modelProvider;
    private final Provider<SearchTagContract.View2> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unresolved, so building the factory triggers no provider work. A null
     * argument here surfaces as NullPointerException only when newPresenter() runs.
     */
    public SearchPresenterFactory(Provider<SearchTagContract.Model> modelProvider, Provider<SearchTagContract.View2> viewProvider,
                                  Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                  Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to calling the constructor, but returns the instance typed as the Factory
     * interface.
     */
    public static Factory<SearchPresenter> create(Provider<SearchTagContract.Model> modelProvider, Provider<SearchTagContract.View2> viewProvider,
                                                       Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
                                                       Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public SearchPresenter get() {
        // No presenter is stored, so every call here creates a new SearchPresenter.
        SearchPresenter presenter = newPresenter();
        return presenter;
    }

    public SearchPresenter newPresenter() {
        // The six provider values are fetched left to right and handed to the constructor by
        // position. Adding or reordering a SearchPresenter constructor parameter requires changing
        // this list to match.
        return new SearchPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }
}
