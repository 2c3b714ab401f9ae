/*
 * Builds LoginPresenter objects by pulling a UserLoginContract model and View2, the
 * RxErrorHandler, the Application, the ImageLoader and the AppManager from six stored providers
 * and passing them to the presenter's constructor. The providers are captured once at construction
 * and resolved again on every get() call, so the factory never holds a presenter itself.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.UserLoginContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * LoginPresenterFactory
 *
 * @Description LoginPresenter创建工厂,用于配合Dagger框架进行P组件的注入
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    /**
     * Fixed at construction and neither resolved nor null-checked here, so a null provider only
     * fails, with a NullPointerException, when get() runs.
     */
    private final Provider<UserLoginContract.Model> modelProvider;
    private final Provider<UserLoginContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LoginPresenterFactory(Provider<UserLoginContract.Model> modelProvider, Provider<UserLoginContract.View2> viewProvider,
                                 Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
                                 Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut for the constructor, typed as Factory so callers see only the get()
     * contract.
     */
    public static Factory<LoginPresenter> create(Provider<UserLoginContract.Model> modelProvider, Provider<UserLoginContract.View2> viewProvider,
                                                 Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
                                                 Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LoginPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * 这里会自动创建P对象
     */
    @Override
    public LoginPresenter get() {
        // Each call constructs a new presenter and queries each provider once, left to right in
        // constructor-argument order. Whether two presenters share a model or view depends
        // entirely on the providers passed in.
        return new LoginPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

}
