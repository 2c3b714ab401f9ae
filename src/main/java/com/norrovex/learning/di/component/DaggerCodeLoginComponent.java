/*
 * Wires CodeLoginActivity's dependencies and injects its presenter. A caller gets a Builder,
 * supplies an AppComponent and a CodeLoginModule, then calls build(), which checks both.
 * initialize() wraps AppComponent getters in pass-through providers and stacks DoubleCheck-cached
 * providers on them: CodeLoginModel, its LoginContract.LoginModel2 binding, the
 * LoginContract.LoginView and CodeLoginPresenter. inject() takes the presenter from that chain and
 * stores it on the activity.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.CodeLoginModelFactory;
import com.norrovex.learning.di.module.CodeLoginModule;
import com.norrovex.learning.di.module.CodeLoginViewFactory;
import com.norrovex.learning.mvp.contract.LoginContract;
import com.norrovex.learning.mvp.model.CodeLoginModel;
import com.norrovex.learning.mvp.model.CodeLoginModel_Factory;
import com.norrovex.learning.mvp.presenter.CodeLoginPresenter;
import com.norrovex.learning.mvp.presenter.CodeLoginPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.CodeLoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerCodeLoginComponent implements CodeLoginActivityInjector {
    /**
     * This field and the next five hold pass-through providers built from AppComponent; each get()
     * asks the component again.
     */
    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> cacheManagerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<IRepositoryManager> dataManagerProvider;

    /**
     * This field and the three below are DoubleCheck wrappers, each handing out one lazily built
     * instance for the life of the component.
     */
    private Provider<CodeLoginModel> codeLoginModelProvider;

    /**
     * The presenter receives the model through this interface-typed provider, which
     * CodeLoginModelFactory builds from the module and the cached concrete model.
     */
    private Provider<LoginContract.LoginModel2> codeLoginContractModelProvider;

    private Provider<LoginContract.LoginView> codeLoginViewProvider;

    private Provider<CodeLoginPresenter> codeLoginPresenterProvider;

    /**
     * Private, so instances come only from Builder.build(), after both inputs have been checked.
     */
    private DaggerCodeLoginComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each provider field is read at the moment it is passed to a
     * create call, so dependencies must be set before their consumers. For instance, moving the
     * presenter block above the appManagerProvider line would pass it null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck defers building CodeLoginModel to the first get() and returns that same
        // object on later calls.
        this.codeLoginModelProvider =
                DoubleCheck.provider(
                        CodeLoginModel_Factory.create(
                                dataManagerProvider, gsonProvider, applicationProvider));
        this.codeLoginContractModelProvider =
                DoubleCheck.provider(
                        CodeLoginModelFactory.create(
                                builder.codeLoginModule, codeLoginModelProvider));
        this.codeLoginViewProvider =
                DoubleCheck.provider(
                        CodeLoginViewFactory.create(builder.codeLoginModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments are positional and follow CodeLoginPresenter_Factory.create: contract model,
        // view, error handler, application, image loader, app manager.
        this.codeLoginPresenterProvider =
                DoubleCheck.provider(
                        CodeLoginPresenter_Factory.create(
                                codeLoginContractModelProvider,
                                codeLoginViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                cacheManagerProvider,
                                appManagerProvider));
    }

    /**
     * The first get() builds the presenter. A later inject through the same component receives the
     * identical instance, so two activities injected by one component share a presenter.
     */
    @SuppressWarnings("unchecked")
    private CodeLoginActivity injectCodeLoginActivity(
            CodeLoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, codeLoginPresenterProvider.get());
        return instance;
    }


    @Override
    public void inject(CodeLoginActivity instance) {
        injectCodeLoginActivity(instance);
    }

    /**
     * Setters reject null at once via checkNotNull, and build() rejects inputs never set, so
     * initialize() never receives null.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private CodeLoginModule codeLoginModule;

        private Builder() {
        }

        /**
         * Sets the AppComponent despite its name; a second call replaces the first value.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder codeLoginModule(CodeLoginModule codeLoginModule) {
            this.codeLoginModule = Preconditions.checkNotNull(codeLoginModule);
            return this;
        }

        /**
         * The module is checked first, so if both are missing the exception names CodeLoginModule.
         * Each call makes a fresh component with its own cached instances.
         */
        public CodeLoginActivityInjector build() {
            if (codeLoginModule == null) {
                throw new IllegalStateException(CodeLoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCodeLoginComponent(this);
        }
    }

    /**
     * Holds the AppComponent and forwards one getter. A null result becomes a NullPointerException
     * carrying the message below instead of reaching a consumer. The five classes after it follow
     * the same pattern.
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
     * Forwards appComponent.imageLoader(), though the class is named for a cache manager.
     */
    private static class CacheManagerProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        CacheManagerProvider(AppComponent appComponent) {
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

    /**
     * Application is read by both the model and presenter factories, and each get() asks
     * AppComponent again.
     */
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
                    appComponent.gson(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IRepositoryManager passed first to CodeLoginModel_Factory.
     */
    private static class DataManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        DataManagerProvider(AppComponent appComponent) {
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
