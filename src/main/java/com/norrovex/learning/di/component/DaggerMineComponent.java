/*
 * Supplies a MineFragment with its presenter. The Builder gathers a MineModule and an AppComponent
 * and checks that both are present before constructing the component. initialize links
 * AppComponent-backed providers into a cached MineModel, then through the module's
 * UserProfileContract model and view bindings, and finally into a cached MinePresenter. inject()
 * resolves that presenter and assigns it with BaseFragment_MembersInjector. One component instance
 * therefore hands out a single presenter however many times inject() is called.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.MineModule;
import com.norrovex.learning.di.module.MineModuleModelFactory;
import com.norrovex.learning.di.module.MineViewFactory;
import com.norrovex.learning.mvp.contract.UserProfileContract;
import com.norrovex.learning.mvp.model.MineModel;
import com.norrovex.learning.mvp.model.MineModelFactory;
import com.norrovex.learning.mvp.presenter.MinePresenter;
import com.norrovex.learning.mvp.presenter.MinePresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineComponent implements MineFragmentInjector {
    /**
     * Together with the gson, application, rxErrorHandler, clientCache and imageLoader fields,
     * this provider reads from the AppComponent on each get().
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * modelProvider, modelInterfaceProvider, viewProvider and presenterProvider hold DoubleCheck
     * wrappers and produce one object each per component.
     */
    private Provider<MineModel> modelProvider;

    private Provider<UserProfileContract.Model> modelInterfaceProvider;

    private Provider<UserProfileContract.View2> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> clientCacheProvider;

    private Provider<AppManager> imageLoaderProvider;

    private Provider<MinePresenter> presenterProvider;

    /**
     * Runs only via Builder.build(), after both builder inputs have passed their null checks.
     */
    private DaggerMineComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck caches the result, so the MineModel is built on the first get() and reused
        // afterwards.
        this.modelProvider =
                DoubleCheck.provider(
                        MineModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Adapts the cached MineModel to UserProfileContract.Model through builder.mineModule.
        // This needs modelProvider, assigned just above.
        this.modelInterfaceProvider =
                DoubleCheck.provider(
                        MineModuleModelFactory.create(builder.mineModule, modelProvider));
        // The view comes from the module alone and is cached for the life of the component.
        this.viewProvider = DoubleCheck.provider(MineViewFactory.create(builder.mineModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.clientCacheProvider = new ClientCacheProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // The presenter depends on the module-provided model and view plus four
        // AppComponent-backed providers. It stays unbuilt until its first get().
        this.presenterProvider =
                DoubleCheck.provider(
                        MinePresenterFactory.create(
                                modelInterfaceProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                clientCacheProvider,
                                imageLoaderProvider));
    }

    /**
     * presenterProvider.get() is where the whole graph is first instantiated. Repeated injections
     * through this component share the resulting presenter.
     */
    private MineFragment injectMineFragment(MineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MineFragment mineFragment) {
        injectMineFragment(mineFragment);
    }

    /**
     * Both setters throw NullPointerException on null and may be called in any order. build() then
     * verifies that each one was called.
     */
    public static final class Builder {
        private MineModule mineModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder mineModule(MineModule mineModule) {
            this.mineModule = Preconditions.checkNotNull(mineModule);
            return this;
        }

        /**
         * This only records the AppComponent. It is not the component's own initialize(Builder).
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * If both inputs are missing, the MineModule check runs first and its message is the one
         * thrown.
         */
        public MineFragmentInjector build() {
            if (mineModule == null) {
                throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineComponent(this);
        }
    }

    /**
     * The nested providers do no caching of their own: each get() asks the AppComponent again.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null result from appComponent.repositoryManager() becomes a NullPointerException with this
            // message, so no factory ever receives null.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // Rejects a null Gson with a NullPointerException at this point, before it can reach
            // MineModelFactory.
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed only to MinePresenterFactory.
     */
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

    /**
     * Wraps appComponent.imageLoader(), and its result reaches the presenter through
     * clientCacheProvider.
     */
    private static class ClientCacheProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ClientCacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wraps appComponent.appManager(), and its result reaches the presenter through
     * imageLoaderProvider.
     */
    private static class ImageLoaderProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
