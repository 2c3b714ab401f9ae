/*
 * Builds a new RegisterPresenter on each get(). Its model and View come from AgreementContract,
 * alongside the error handler, Application, ImageLoader and AppManager providers. Construction of
 * the factory resolves nothing. Every get() goes through newPresenter(), which asks each provider
 * once and passes the results in field order.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.AgreementContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    /**
     * The model and view types come from AgreementContract. Any module supplying this factory must
     * bind those two interfaces.
     */
    private final Provider<AgreementContract.Model> modelProvider;
    private final Provider<AgreementContract.View> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public RegisterPresenter_Factory(Provider<AgreementContract.Model> modelProvider, Provider<AgreementContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to the constructor; the providers are only stored.
     */
    public static Factory<RegisterPresenter> create(Provider<AgreementContract.Model> modelProvider, Provider<AgreementContract.View> viewProvider,
                                                          Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new RegisterPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public RegisterPresenter get() {
        RegisterPresenter registerPresenter = newPresenter();
        return registerPresenter;
    }

    /**
     * Resolves model first and AppManager last, and constructs a new presenter every call.
     */
    public RegisterPresenter newPresenter() {
        return new RegisterPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }
}
