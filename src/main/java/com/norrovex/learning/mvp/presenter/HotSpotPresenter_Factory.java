/*
 * Creates HotSpotPresenter objects for Dagger from six providers tied to AdContract and the shared
 * services. Creation takes two steps. The presenter is first built from the model and View2 alone.
 * HotSpotPresenterMembersInjector is then given the new presenter together with the error handler,
 * Application, ImageLoader and AppManager, one call for each. All six providers are stored once
 * and read again on every get().
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.AdContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * HotSpotPresenter_Factory
 *
 * @Description HotSpotPresenter创建工厂,用于配合Dagger框架进行P组件的注入
 */
public final class HotSpotPresenter_Factory implements Factory<HotSpotPresenter> {
    /**
     * The model and view providers feed the constructor, while the remaining four feed the
     * injector calls that follow it in get().
     */
    private final Provider<AdContract.Model> modelProvider;
    private final Provider<AdContract.View2> viewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores all six providers without checking them; a null one fails with a NullPointerException
     * only when get() reaches it.
     */
    public HotSpotPresenter_Factory(Provider<AdContract.Model> modelProvider, Provider<AdContract.View2> viewProvider,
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
     * Static creation method whose parameters run in the same order as the constructor's,
     * returning the factory as Factory<HotSpotPresenter>.
     */
    public static Factory<HotSpotPresenter> create(Provider<AdContract.Model> modelProvider, Provider<AdContract.View2> viewProvider,
                                                   Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
                                                   Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HotSpotPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * 这里会自动创建P对象，并注入其成员
     */
    @Override
    public HotSpotPresenter get() {
        // Only model and view pass through the constructor, so the constructor body runs before
        // any of the other four values are handed over.
        HotSpotPresenter presenter = new HotSpotPresenter(modelProvider.get(), viewProvider.get());
        // The four injector calls sit between construction and return, so the caller only receives
        // a presenter after every value has been passed in. If a provider throws here, the partly
        // set presenter is dropped unreturned.
        HotSpotPresenterMembersInjector.injectRxErrorHandler(presenter, rxErrorHandlerProvider.get());
        HotSpotPresenterMembersInjector.injectApplication(presenter, applicationProvider.get());
        HotSpotPresenterMembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        HotSpotPresenterMembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }

}
