/*
 * Assembles the object graph that gives UserFragment its presenter. The Builder gathers the
 * AppComponent and a UserModule. initialize then links providers: AppComponent adapters feed
 * UserModelFactory, the model feeds the module's OnlineUserContract model binding, and that
 * binding, the module's view binding and more adapters feed UserPresenterFactory. The model, both
 * bindings and the presenter sit behind DoubleCheck, so each is created lazily once per component
 * instance. inject places the presenter into the fragment.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ProvideUserModelFactory;
import com.norrovex.learning.di.module.ProvideUserViewFactory;
import com.norrovex.learning.di.module.UserModule;
import com.norrovex.learning.mvp.contract.OnlineUserContract;
import com.norrovex.learning.mvp.model.UserModel;
import com.norrovex.learning.mvp.model.UserModelFactory;
import com.norrovex.learning.mvp.presenter.UserPresenter;
import com.norrovex.learning.mvp.presenter.UserPresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.UserFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserComponent implements UserFragmentInjector {
    /**
     * Repository manager provider backed by AppComponent, read by the model factory.
     */
    private Provider<IRepositoryManager> appManager;
    private Provider<Gson> gson;
    private Provider<Application> application;

    /**
     * Single UserModel for this component, reused whenever remoteDataSource is resolved.
     */
    private Provider<UserModel> model;
    /**
     * OnlineUserContract.OnlineUserModel supplied by the module and built from the memoized model.
     */
    private Provider<OnlineUserContract.OnlineUserModel> remoteDataSource;
    /**
     * OnlineUserContract.OnlineUserView supplied by the module; its factory takes no other
     * provider.
     */
    private Provider<OnlineUserContract.OnlineUserView> localDataSource;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    private Provider<AppManager> cacheFactory;

    /**
     * Cached presenter: every fragment injected through one component instance receives the same
     * UserPresenter.
     */
    private Provider<UserPresenter> presenter;

    /**
     * Reached only from build, after both required inputs have been checked for null.
     */
    private DaggerUserComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order is required: create receives the current value of each field, so model must
     * be set before remoteDataSource, and every presenter input before presenter, or a null
     * provider is passed in.
     */
    private void initialize(final Builder builder) {
        this.appManager = new AppManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        // Wrapped in DoubleCheck, so the factory's get runs at most once per component, on the
        // first call that needs the model.
        this.model = DoubleCheck.provider(UserModelFactory.create(appManager, gson, application));
        this.remoteDataSource =
                DoubleCheck.provider(ProvideUserModelFactory.create(builder.userModule, this.model));
        // The view binding depends only on userModule, so it stands apart from the model chain.
        this.localDataSource = DoubleCheck.provider(ProvideUserViewFactory.create(builder.userModule));
        // Not memoized here; every get calls through to AppComponent.
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ImageLoaderProvider(builder.appComponent);
        this.cacheFactory = new CacheFactoryProvider(builder.appComponent);
        // The six presenter inputs are resolved together on its first get, pulling the model chain
        // along with them.
        this.presenter =
                DoubleCheck.provider(
                        UserPresenterFactory.create(
                                remoteDataSource,
                                localDataSource,
                                rxErrorHandler,
                                application,
                                imageLoader,
                                cacheFactory));
    }

    private UserFragment injectFragment(UserFragment instance) {
        // BaseFragment_MembersInjector sets the fragment's mPresenter; the first call here also
        // triggers creation of model, bindings and presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(UserFragment fragment) {
        // Injection acts on the given fragment itself; the returned reference is not used.
        injectFragment(fragment);
    }

    /**
     * Mutable holder for the module and AppComponent; the last value given to each setter wins.
     */
    public static final class Builder {
        private UserModule userModule;

        private AppComponent appComponent;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            // A null argument is rejected at once with NullPointerException from checkNotNull.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder userModule(UserModule userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
            return this;
        }

        /**
         * userModule is checked before appComponent, so with neither set the IllegalStateException
         * names UserModule; with only appComponent unset it names AppComponent.
         */
        public UserFragmentInjector build() {
            if (userModule == null) {
                throw new IllegalStateException(
                        UserModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserComponent(this);
        }
    }

    /**
     * Each adapter here keeps the AppComponent and calls its matching method on every get, turning
     * a null result into NullPointerException with the shared message.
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

    /**
     * Wraps repositoryManager(); stored in the appManager field.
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
     * Wraps appManager(); stored in the cacheFactory field.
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
