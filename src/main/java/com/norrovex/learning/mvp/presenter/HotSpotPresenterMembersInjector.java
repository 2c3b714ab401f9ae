/*
 * Fills the four framework fields of an existing HotSpotPresenter (error handler, application,
 * image loader and app manager) from providers held by the injector. injectMembers asks each
 * provider once, in a fixed order, and passes each result to a static setter that assigns one
 * field directly. The setters can also be called on their own with ready values.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * HotSpotPresenter相应注入
 *
 * @Description HotSpotPresenter相应注入
 */
public final class HotSpotPresenterMembersInjector implements MembersInjector<HotSpotPresenter> {
    /**
     * Stored as given and resolved only inside injectMembers, so each injection takes whatever the
     * provider returns at that moment, not at construction.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;

    public HotSpotPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor, typed as MembersInjector so callers depend only on
     * injectMembers.
     */
    public static MembersInjector<HotSpotPresenter> create(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new HotSpotPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public void injectMembers(HotSpotPresenter instance) {
        // Providers are queried in this order, error handler first and app manager last. With a
        // null instance, the first provider is still called before the first setter throws
        // NullPointerException.
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Assigns the presenter's field directly, overwriting any earlier value, with no null check on
     * either argument.
     */
    public static void injectRxErrorHandler(HotSpotPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(HotSpotPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HotSpotPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HotSpotPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

}
