/*
 * Builds a per-screen object graph that gives UserAgreementActivity its presenter. A Builder
 * collects the AppComponent and a UserAgreementModule. initialize then chains providers:
 * AppComponent adapters feed the model factory, the model feeds the module's model binding, and
 * that binding, the module's view binding and more adapters feed the presenter factory. The model,
 * both bindings and the presenter sit behind DoubleCheck, so each is built lazily and then reused
 * for the life of this component. inject hands that presenter to the activity.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ProvideUserAgreementModelFactory;
import com.norrovex.learning.di.module.ProvideUserAgreementViewFactory;
import com.norrovex.learning.di.module.UserAgreementModule;
import com.norrovex.learning.mvp.contract.EmptyContractD;
import com.norrovex.learning.mvp.model.UserAgreementModel;
import com.norrovex.learning.mvp.model.UserAgreementModelFactory;
import com.norrovex.learning.mvp.presenter.UserAgreementPresenter;
import com.norrovex.learning.mvp.presenter.UserAgreementPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.UserAgreementActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserAgreementComponent implements UserAgreementActivityInjector {
    /**
     * Repository manager provider backed by AppComponent; it is the first argument to the model
     * factory.
     */
    private Provider<IRepositoryManager> appManager;
    private Provider<Gson> gson;
    private Provider<Application> application;

    /**
     * Memoized model, shared by every resolution of remoteDataSource within this component.
     */
    private Provider<UserAgreementModel> model;
    /**
     * Module binding that exposes the model as EmptyContractD.EmptyModelD; it is the first
     * presenter dependency.
     */
    private Provider<EmptyContractD.EmptyModelD> remoteDataSource;
    /**
     * Module binding for EmptyContractD.EmptyViewD, created from the module alone with no other
     * provider.
     */
    private Provider<EmptyContractD.EmptyViewD> localDataSource;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    /**
     * Provider of AppComponent's AppManager, passed last to the presenter factory.
     */
    private Provider<AppManager> cacheFactory;

    /**
     * Memoized presenter: built on the first inject call, then the same instance goes to every
     * later activity injected through this component.
     */
    private Provider<UserAgreementPresenter> presenter;

    /**
     * Only Builder.build calls this, after checking that both inputs are set, so initialize never
     * receives the module or AppComponent as null.
     */
    private DaggerUserAgreementComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the provider fields as they stand at that moment, so a field must
     * be assigned before any factory that takes it, or that factory is handed null. The
     * DoubleCheck wrappers defer their factories until their first get.
     */
    private void initialize(final Builder builder) {
        this.appManager = new AppManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes the model a lazy, lock-guarded single instance for this component;
        // appManager, gson and application are first reached when it is built.
        this.model = DoubleCheck.provider(UserAgreementModelFactory.create(this.appManager, this.gson, this.application));
        this.remoteDataSource =
                DoubleCheck.provider(ProvideUserAgreementModelFactory.create(builder.userAgreementModule, this.model));
        this.localDataSource =
                DoubleCheck.provider(ProvideUserAgreementViewFactory.create(builder.userAgreementModule));
        // Left unwrapped, so each get asks AppComponent again instead of keeping a local copy.
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ImageLoaderProvider(builder.appComponent);
        this.cacheFactory = new CacheFactoryProvider(builder.appComponent);
        // On first get the chain resolves depth-first: remoteDataSource pulls model, which pulls
        // appManager, gson and application, before the presenter is built from all six.
        this.presenter =
                DoubleCheck.provider(
                        UserAgreementPresenterFactory.create(
                                this.remoteDataSource,
                                this.localDataSource,
                                this.rxErrorHandler,
                                this.application,
                                this.imageLoader,
                                this.cacheFactory));
    }

    private UserAgreementActivity injectActivity(UserAgreementActivity instance) {
        // The presenter.get() call builds the whole chain the first time; later calls return the
        // cached presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
        return instance;
    }

    @Override
    public void inject(UserAgreementActivity activity) {
        // The returned activity is discarded; its presenter field is filled in place.
        injectActivity(activity);
    }

    /**
     * Holds the two required inputs until build; calling a setter again replaces the earlier
     * value.
     */
    public static final class Builder {
        private UserAgreementModule userAgreementModule;

        private AppComponent appComponent;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            // checkNotNull throws NullPointerException on a null argument, so null is rejected
            // here rather than at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);return this;
        }

        public Builder userAgreementModule(UserAgreementModule userAgreementModule) {
            this.userAgreementModule = Preconditions.checkNotNull(userAgreementModule);return this;
        }

        /**
         * Both inputs are mandatory and the module is checked first:
         * builder().appComponent(c).build() throws IllegalStateException naming
         * UserAgreementModule, and with neither set the message names the module as well.
         */
        public UserAgreementActivityInjector build() {
            if (userAgreementModule == null) {
                throw new IllegalStateException(UserAgreementModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserAgreementComponent(this);
        }
    }

    /**
     * Calls AppComponent.repositoryManager() on every get; a null result throws
     * NullPointerException with the message below instead of reaching the model.
     */
    private static class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards AppComponent.application() with the same null check; read by both the model and
     * presenter factories.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards AppComponent.appManager() with the same null check; this is the provider stored in
     * cacheFactory.
     */
    private static class CacheFactoryProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        CacheFactoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
