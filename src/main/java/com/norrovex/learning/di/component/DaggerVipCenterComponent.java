/*
 * Produces the object graph that supplies VipCenterActivity with its presenter. A Builder takes
 * the AppComponent, through a method named initialize, and a VipCenterModule. The component's
 * private initialize then links AppComponent adapters into VipCenterModelFactory, the model into
 * the module's VipCenterContract.Model binding, and that binding, the module's View binding and
 * further adapters into VipCenterPresenterFactory. DoubleCheck makes model, both bindings and
 * presenter lazy and single per component. inject sets the activity's presenter field.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ProvideVipCenterContractModelFactory;
import com.norrovex.learning.di.module.ProvideVipCenterContractViewFactory;
import com.norrovex.learning.di.module.VipCenterModule;
import com.norrovex.learning.mvp.contract.VipCenterContract;
import com.norrovex.learning.mvp.model.VipCenterModel;
import com.norrovex.learning.mvp.model.VipCenterModelFactory;
import com.norrovex.learning.mvp.presenter.VipCenterPresenter;
import com.norrovex.learning.mvp.presenter.VipCenterPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.VipCenterActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVipCenterComponent implements VipCenterActivityInjector {
    /**
     * IRepositoryManager provider from AppComponent, consumed by the model factory.
     */
    private Provider<IRepositoryManager> appManager;
    private Provider<Gson> gson;
    private Provider<Application> application;

    /**
     * VipCenterModel created once per component and reused for every resolution of
     * remoteDataSource.
     */
    private Provider<VipCenterModel> model;
    /**
     * VipCenterContract.Model binding from the module, wrapping the memoized model.
     */
    private Provider<VipCenterContract.Model> remoteDataSource;
    /**
     * VipCenterContract.View binding from the module, whose factory takes only the module.
     */
    private Provider<VipCenterContract.View> localDataSource;
    private Provider<RxErrorHandler> rxErrorHandler;
    private Provider<ImageLoader> imageLoader;
    /**
     * AppComponent's AppManager, passed as the last presenter argument.
     */
    private Provider<AppManager> cacheFactory;

    /**
     * Presenter created on first inject; later injections through the same component get that same
     * instance.
     */
    private Provider<VipCenterPresenter> presenter;

    /**
     * Called only by build, once both inputs are known to be non-null.
     */
    private DaggerVipCenterComponent(Builder builder) {

        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call stores the provider fields as they are at that point;
     * assigning remoteDataSource before model, for example, would hand the module factory null.
     * Construction itself waits for the first get on a DoubleCheck wrapper.
     */
    private void initialize(final Builder builder) {
        this.appManager = new AppManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        // Lazy, single model: its factory's get is reached at most once per component, on the
        // first request for the model.
        this.model = DoubleCheck.provider(VipCenterModelFactory.create(appManager, gson, application));
        this.remoteDataSource =
                DoubleCheck.provider(ProvideVipCenterContractModelFactory.create(builder.vipCenterModule, model));
        // Needs nothing beyond the module, so it is independent of the model chain.
        this.localDataSource =
                DoubleCheck.provider(ProvideVipCenterContractViewFactory.create(builder.vipCenterModule));
        // These adapters stay unwrapped; each get goes back to AppComponent.
        this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ImageLoaderProvider(builder.appComponent);
        this.cacheFactory = new CacheFactoryProvider(builder.appComponent);
        // First presenter.get() resolves all six inputs, building model and both bindings along
        // the way.
        this.presenter =
                DoubleCheck.provider(
                        VipCenterPresenterFactory.create(
                                remoteDataSource,
                                localDataSource,
                                rxErrorHandler,
                                application,
                                imageLoader,
                                cacheFactory));
    }

    private VipCenterActivity injectActivity(VipCenterActivity instance) {
        // This get is what first builds the graph; BaseActivity_MembersInjector then stores the
        // presenter in the activity's mPresenter field.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(VipCenterActivity activity) {
        // Works on the passed activity in place; the returned reference is ignored.
        injectActivity(activity);
    }

    /**
     * Holds the module and AppComponent; a second call to a setter replaces the first value.
     */
    public static final class Builder {
        private VipCenterModule vipCenterModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Sets the AppComponent, not the private initialize that wires providers; checkNotNull
         * throws NullPointerException on null.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Same immediate null rejection for the module.
         */
        public Builder vipCenterModule(VipCenterModule vipCenterModule) {
            this.vipCenterModule = Preconditions.checkNotNull(vipCenterModule);
            return this;
        }

        /**
         * vipCenterModule is checked first: builder().initialize(c).build() throws
         * IllegalStateException naming VipCenterModule, and a builder with only the module set
         * fails naming AppComponent.
         */
        public VipCenterActivityInjector build() {
            if (vipCenterModule == null) {
                throw new IllegalStateException(
                        VipCenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVipCenterComponent(this);
        }
    }

    /**
     * Forwards AppComponent.gson() on each get; a null result throws NullPointerException with the
     * message below.
     */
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
     * Forwards application() with the same check; both the model and presenter factories read it.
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

    /**
     * Forwards repositoryManager() with the same check; held in the appManager field.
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
     * Forwards appManager() with the same check; held in the cacheFactory field.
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
}
