/*
 * Supplies UploadPasswordPresenter instances for dependency injection. The account model and view,
 * error handler, application, image loader and app manager are resolved from their providers and
 * passed straight to the presenter constructor, with no separate member-injection step. Each get
 * call constructs a new presenter from freshly resolved dependencies.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.AccountContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadPasswordPresenterFactory implements Factory<UploadPasswordPresenter> {
    /**
     * All six providers are queried once for every presenter built.
     */
    private final Provider<AccountContract.AccountModel> model;
    private final Provider<AccountContract.AccountView> view;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> repositoryManagerProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers unchecked; a null provider triggers a NullPointerException only when a
     * presenter is requested.
     */
    public UploadPasswordPresenterFactory(Provider<AccountContract.AccountModel> model,
                                          Provider<AccountContract.AccountView> view,
                                          Provider<RxErrorHandler> errorHandlerProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<ImageLoader> repositoryManagerProvider,
                                          Provider<AppManager> appManagerProvider) {
        this.model = model;
        this.view = view;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static construction path equivalent to the constructor, returning the Factory interface; the
     * parameter order matches.
     */
    public static Factory<UploadPasswordPresenter> create(Provider<AccountContract.AccountModel> model,
                                                          Provider<AccountContract.AccountView> view,
                                                          Provider<RxErrorHandler> errorHandlerProvider,
                                                          Provider<Application> applicationProvider,
                                                          Provider<ImageLoader> repositoryManagerProvider,
                                                          Provider<AppManager> appManagerProvider) {
        return new UploadPasswordPresenterFactory(model, 
                view, 
                errorHandlerProvider, 
                applicationProvider, 
                repositoryManagerProvider, 
                appManagerProvider);
    }

    /**
     * The argument order must match the presenter constructor: model, view, error handler,
     * application, repositoryManager, app manager. If any provider throws, the exception
     * propagates and no presenter is created. For example, two get calls call the account model
     * provider twice.
     */
    public UploadPasswordPresenter createPresenter() {
        return new UploadPasswordPresenter(model.get(), 
                view.get(), 
                errorHandlerProvider.get(), 
                applicationProvider.get(), 
                repositoryManagerProvider.get(), 
                appManagerProvider.get());
    }

    /**
     * Routes every request through createPresenter, so presenters are never reused here.
     */
    @Override
    public UploadPasswordPresenter get() {
        return createPresenter();
    }
}
