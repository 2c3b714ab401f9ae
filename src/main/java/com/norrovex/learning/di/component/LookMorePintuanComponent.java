/*
 * Builds the object graph for a LookMorePintuanActivity and gives the activity its presenter.
 * Builder holds an AppComponent and a LookMorePintuanModule, and build() refuses to create a
 * component unless both are present. initialize first wraps AppComponent accessors in small
 * providers that re-query on every get(). It then layers DoubleCheck-cached providers for the
 * LookMorePintuanModel, FeedbackContract.Model, FeedbackContract.View2 and the presenter, each
 * taking the providers built before it. inject routes through injectActivity to set the presenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.LookMorePintuanModule;
import com.norrovex.learning.di.module.LookMorePintuanViewFactory;
import com.norrovex.learning.mvp.contract.FeedbackContract;
import com.norrovex.learning.mvp.model.LookMorePintuanModel;
import com.norrovex.learning.mvp.model.LookMorePintuanModelFactory;
import com.norrovex.learning.mvp.presenter.LookMorePintuanPresenter;
import com.norrovex.learning.mvp.presenter.LookMorePintuanPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.LookMorePintuanActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookMorePintuanComponent implements LookMorePintuanActivityInjector {
    /**
     * Provides the IRepositoryManager that LookMorePintuanModelFactory takes first.
     */
    private Provider<IRepositoryManager> configProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached LookMorePintuanModel; it needs configProvider, gsonProvider and applicationProvider
     * assigned before it is created.
     */
    private Provider<LookMorePintuanModel> lookMorePintuanModelProvider;
    /**
     * Produces FeedbackContract.Model, while contractModelProvider produces
     * FeedbackContract.View2. These are the first and second arguments of
     * LookMorePintuanPresenterFactory.
     */
    private Provider<FeedbackContract.Model> viewProvider;
    private Provider<FeedbackContract.View2> contractModelProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> httpHandlerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<LookMorePintuanPresenter> presenterProvider;

    /**
     * Only Builder.build() calls this, after checking both inputs, so initialize never sees a null
     * module or AppComponent.
     */
    private LookMorePintuanComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Statements run top to bottom, and each provider is consumed by a later one. Wiring the
     * presenter before viewProvider, for instance, would pass null as the factory's first
     * argument.
     */
    private void initialize(final Builder builder) {
        this.configProvider =
                new ConfigProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        this.lookMorePintuanModelProvider =
                DoubleCheck.provider(
                        LookMorePintuanModelFactory.create(
                                configProvider, gsonProvider, applicationProvider));
        // This is the module-package LookMorePintuanModelFactory, written in full because a
        // model-package class of the same simple name is imported. It takes the module and the
        // cached LookMorePintuanModel.
        this.viewProvider =
                DoubleCheck.provider(
                        com.norrovex.learning.di.module.LookMorePintuanModelFactory.create(
                                builder.module, lookMorePintuanModelProvider));
        this.contractModelProvider =
                DoubleCheck.provider(LookMorePintuanViewFactory.create(builder.module));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(builder.appComponent);
        this.httpHandlerProvider =
                new HttpHandlerProvider(builder.appComponent);
        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);
        // DoubleCheck caches the presenter after the first get(), so every activity injected by
        // this component shares it. The six providers are passed in this order: contract Model,
        // View2, RxErrorHandler, Application, ImageLoader, AppManager.
        this.presenterProvider =
                DoubleCheck.provider(
                        LookMorePintuanPresenterFactory.create(
                                viewProvider,
                                contractModelProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                httpHandlerProvider,
                                appManagerProvider));
    }

    /**
     * Gives the activity and the cached presenter to BaseActivity_MembersInjector.a, then returns the
     * activity unchanged.
     */
    private LookMorePintuanActivity injectActivity(LookMorePintuanActivity instance) {
        // The presenter is built lazily on the first call here, not when the component is
        // constructed.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(LookMorePintuanActivity lookMorePintuanActivity) {
        // The activity is modified in place, which is why inject discards the returned instance.
        injectActivity(lookMorePintuanActivity);
    }

    /**
     * Setters return the builder so calls can be chained, and a later call to the same setter
     * replaces the stored value.
     */
    public static final class Builder {
        private LookMorePintuanModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // A null AppComponent fails immediately with NullPointerException rather than at
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder lookMorePintuanModule(LookMorePintuanModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * With both inputs unset, the first check fires and the message names
         * LookMorePintuanModule rather than AppComponent.
         */
        public LookMorePintuanActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(LookMorePintuanModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LookMorePintuanComponent(this);
        }
    }

    /**
     * Each nested provider class stores just the AppComponent and calls it on every get() without
     * memoizing. If the AppComponent hands back null, checkNotNull throws NullPointerException
     * with the message shown.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader used as the presenter factory's fifth argument.
     */
    private static class HttpHandlerProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        HttpHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Source of the repository manager held in configProvider and fed into the model factory.
     */
    private static class ConfigProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
