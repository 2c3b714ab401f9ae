/*
 * Assembles what a LoginActivity needs and sets its presenter. Builder collects an AppComponent
 * and a LoginModule, and build() stops unless both are set. The private constructor then runs
 * initialize, which chains providers so each exists before the factory that takes it. The
 * repository manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager providers ask
 * the AppComponent again on every get(). The model, contract model, view and presenter are wrapped
 * in DoubleCheck and built at most once per component.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.LoginModule;
import com.norrovex.learning.di.module.LoginViewFactory;
import com.norrovex.learning.mvp.contract.UserLoginContract;
import com.norrovex.learning.mvp.model.LoginModel;
import com.norrovex.learning.mvp.model.LoginModelFactory;
import com.norrovex.learning.mvp.presenter.LoginPresenter;
import com.norrovex.learning.mvp.presenter.LoginPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.LoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginComponent implements LoginActivityInjector {
    /**
     * Holds the IRepositoryManager source, which LoginModelFactory receives as its first argument.
     */
    private Provider<IRepositoryManager> loginModelProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Memoized LoginModel built from the repository manager, Gson and Application providers; the
     * contract Model provider below depends on it.
     */
    private Provider<LoginModel> loginModelProvider2;
    /**
     * Yields UserLoginContract.Model, while contractModelProvider yields UserLoginContract.View2;
     * the presenter factory takes them as its first and second arguments in that order.
     */
    private Provider<UserLoginContract.Model> viewProvider;
    private Provider<UserLoginContract.View2> contractModelProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> httpHandlerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<LoginPresenter> presenterProvider;

    /**
     * Private, so instances only come from Builder.build(), which has already checked that the
     * module and the AppComponent are non-null.
     */
    private LoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Order matters because each field is read as an argument further down. Moving the presenter
     * wiring above viewProvider, for example, would hand LoginPresenterFactory a null first
     * argument.
     */
    private void initialize(final Builder builder) {
        this.loginModelProvider =
                new ConfigProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        this.loginModelProvider2 =
                DoubleCheck.provider(
                        LoginModelFactory.create(
                                loginModelProvider, gsonProvider, applicationProvider));
        // A LoginModelFactory exists in both the model and the module packages, so the module one
        // is named in full. It builds the contract Model from the LoginModule and the memoized
        // LoginModel.
        this.viewProvider =
                DoubleCheck.provider(
                        com.norrovex.learning.di.module.LoginModelFactory.create(
                                builder.module, loginModelProvider2));
        this.contractModelProvider =
                DoubleCheck.provider(LoginViewFactory.create(builder.module));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(builder.appComponent);
        this.httpHandlerProvider =
                new HttpHandlerProvider(builder.appComponent);
        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);
        // DoubleCheck makes the first get() build the presenter and every later get() on this
        // component return that same instance.
        this.presenterProvider =
                DoubleCheck.provider(
                        LoginPresenterFactory.create(
                                viewProvider,
                                contractModelProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                httpHandlerProvider,
                                appManagerProvider));
    }

    /**
     * Hands the cached presenter and the activity to BaseActivity_MembersInjector.a, then returns the
     * same instance.
     */
    private LoginActivity injectActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(LoginActivity activity) {
        // Two activities injected through one component receive the same presenter, since
        // presenterProvider is memoized.
        injectActivity(activity);
    }

    /**
     * Each setter returns this for chaining, and calling a setter again replaces the earlier
     * value.
     */
    public static final class Builder {
        private LoginModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(AppComponent appComponent) {
            // A null argument throws a NullPointerException here rather than surfacing later in
            // build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder loginModule(LoginModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first, so when neither input was set the IllegalStateException
         * names LoginModule.
         */
        public LoginActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LoginComponent(this);
        }
    }

    /**
     * Like the other nested providers, it keeps the AppComponent and calls it on every get()
     * without caching. If the AppComponent returns null, checkNotNull throws a
     * NullPointerException carrying the given message.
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
