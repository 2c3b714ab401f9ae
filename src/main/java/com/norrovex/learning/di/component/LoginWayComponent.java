/*
 * Wires the dependencies of a LoginWayActivity and injects its presenter. Builder takes an
 * AppComponent and a LoginWayModule, and build() throws IllegalStateException if either is
 * missing. initialize creates providers in dependency order: pass-through providers that fetch
 * app-level objects from the AppComponent on each call, then DoubleCheck-cached LoginWayModel,
 * UserRegisterContract.Model and View2 providers, and finally a cached LoginWayPresenter fed by
 * six of them. inject forwards to injectActivity, which assigns that one presenter to the
 * activity.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.LoginWayModule;
import com.norrovex.learning.di.module.LoginWayViewFactory;
import com.norrovex.learning.mvp.contract.UserRegisterContract;
import com.norrovex.learning.mvp.model.LoginWayModel;
import com.norrovex.learning.mvp.model.LoginWayModelFactory;
import com.norrovex.learning.mvp.presenter.LoginWayPresenter;
import com.norrovex.learning.mvp.presenter.LoginWayPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.LoginWayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginWayComponent implements LoginWayActivityInjector {
    /**
     * Supplies the IRepositoryManager; it is the first argument to LoginWayModelFactory.
     */
    private Provider<IRepositoryManager> configProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached LoginWayModel made from configProvider, gsonProvider and applicationProvider, so
     * those three must be assigned before it.
     */
    private Provider<LoginWayModel> loginWayModelProvider;
    /**
     * Gives UserRegisterContract.Model, and contractModelProvider gives
     * UserRegisterContract.View2. LoginWayPresenterFactory expects them as its first and second
     * arguments.
     */
    private Provider<UserRegisterContract.Model> viewProvider;
    private Provider<UserRegisterContract.View2> contractModelProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> httpHandlerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<LoginWayPresenter> presenterProvider;

    /**
     * Reachable only through Builder.build(), which guarantees both builder fields are non-null
     * before initialize reads them.
     */
    private LoginWayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every field is assigned before any later line passes it on. Reordering so a provider is read
     * before assignment would give its factory a null provider.
     */
    private void initialize(final Builder builder) {
        this.configProvider =
                new ConfigProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        this.loginWayModelProvider =
                DoubleCheck.provider(
                        LoginWayModelFactory.create(
                                configProvider, gsonProvider, applicationProvider));
        // The fully qualified LoginWayModelFactory is the module one, distinct from the imported
        // model-package class with the same simple name. It combines the LoginWayModule with the
        // cached LoginWayModel.
        this.viewProvider =
                DoubleCheck.provider(
                        com.norrovex.learning.di.module.LoginWayModelFactory.create(
                                builder.module, loginWayModelProvider));
        this.contractModelProvider =
                DoubleCheck.provider(LoginWayViewFactory.create(builder.module));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(builder.appComponent);
        this.httpHandlerProvider =
                new HttpHandlerProvider(builder.appComponent);
        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);
        // Wrapped in DoubleCheck, the presenter is created on the first get() and then reused for
        // the life of this component.
        this.presenterProvider =
                DoubleCheck.provider(
                        LoginWayPresenterFactory.create(
                                viewProvider,
                                contractModelProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                httpHandlerProvider,
                                appManagerProvider));
    }

    /**
     * Passes the activity and the single cached presenter to BaseActivity_MembersInjector.a. The
     * returned object is the argument itself.
     */
    private LoginWayActivity injectActivity(LoginWayActivity instance) {
        // The first time this runs, presenterProvider.get() constructs the presenter; later
        // injections through the same component reuse it.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(LoginWayActivity loginWayActivity) {
        // The activity is filled in place, so nothing needs to be returned to the caller.
        injectActivity(loginWayActivity);
    }

    /**
     * Both setters return the builder for chaining; repeating a setter overwrites its previous
     * value.
     */
    public static final class Builder {
        private LoginWayModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // checkNotNull throws NullPointerException right away on a null AppComponent.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder loginWayModule(LoginWayModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so a builder with neither set reports
         * LoginWayModule in the exception message.
         */
        public LoginWayActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(LoginWayModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LoginWayComponent(this);
        }
    }

    /**
     * Each nested provider holds only the AppComponent and asks it afresh on every get(), caching
     * nothing. A null result from the AppComponent becomes a NullPointerException with the stated
     * message.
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
     * Its ImageLoader is the fifth argument to LoginWayPresenterFactory.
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
