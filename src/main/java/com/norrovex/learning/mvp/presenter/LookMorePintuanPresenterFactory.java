/*
 * Supplies LookMorePintuanPresenter objects wired to a FeedbackContract model and View2 plus the
 * RxErrorHandler, Application, ImageLoader and AppManager. The constructor only records six
 * providers. The work happens in get(), which resolves every provider and passes the values
 * straight into the presenter's constructor in a fixed positional order, producing a new presenter
 * per call.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.FeedbackContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * LookMorePintuanPresenterFactory
 *
 * @Description LookMorePintuanPresenter创建工厂,用于配合Dagger框架进行P组件的注入
 */
public final class LookMorePintuanPresenterFactory implements Factory<LookMorePintuanPresenter> {
    /**
     * Held without resolving them, so creating the factory never touches the model, view or
     * framework objects. A null provider is only noticed when get() dereferences it.
     */
    private final Provider<FeedbackContract.Model> modelProvider;
    private final Provider<FeedbackContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public LookMorePintuanPresenterFactory(Provider<FeedbackContract.Model> modelProvider, Provider<FeedbackContract.View2> viewProvider,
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
     * Static creation path that forwards all six providers unchanged to the constructor and
     * exposes the result as a Factory.
     */
    public static Factory<LookMorePintuanPresenter> create(Provider<FeedbackContract.Model> modelProvider, Provider<FeedbackContract.View2> viewProvider,
                                                           Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
                                                           Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new LookMorePintuanPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * 这里会自动创建P对象
     */
    @Override
    public LookMorePintuanPresenter get() {
        // Resolves the six providers left to right (model, view, error handler, application, image
        // loader, app manager) and always uses new. Sharing of any argument between presenters
        // therefore comes only from how the providers are scoped.
        return new LookMorePintuanPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

}
