/*
 * Builds MessagePresenter objects whose model and view come from LeaveMessageContract, plus the
 * RxErrorHandler, Application, ImageLoader and AppManager. The constructor records six providers
 * without calling them. get() then resolves every provider in turn and feeds the values
 * positionally into the presenter's constructor, creating a new presenter on each call.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.LeaveMessageContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * MessagePresenterFactory
 *
 * @Description MessagePresenter创建工厂,用于配合Dagger框架进行P组件的注入
 */
public final class MessagePresenterFactory implements Factory<MessagePresenter> {
    /**
     * Held unresolved until get(); a null provider is not rejected here and only causes a
     * NullPointerException when a presenter is requested.
     */
    private final Provider<LeaveMessageContract.Model> modelProvider;
    private final Provider<LeaveMessageContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MessagePresenterFactory(Provider<LeaveMessageContract.Model> modelProvider, Provider<LeaveMessageContract.View2> viewProvider,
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
     * Static counterpart of the constructor, returning the instance through the Factory interface.
     */
    public static Factory<MessagePresenter> create(Provider<LeaveMessageContract.Model> modelProvider, Provider<LeaveMessageContract.View2> viewProvider,
                                                   Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MessagePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * 这里会自动创建P对象
     */
    @Override
    public MessagePresenter get() {
        // Resolves the providers in declaration order and constructs a new presenter. With six
        // providers, one call makes six lookups, and any shared instances come from provider
        // scoping.
        return new MessagePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

}
