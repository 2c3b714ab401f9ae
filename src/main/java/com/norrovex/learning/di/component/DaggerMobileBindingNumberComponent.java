/*
 * Injects a MobileBindingNumberActivity with its presenter, which is built from a dependency chain
 * rooted in an AppComponent and a MobileBindingNumberModule. The Builder collects those two
 * inputs, and build() stops with an IllegalStateException if either is absent. initialize then
 * wires six AppComponent-backed providers and four memoized ones: the model, the
 * ChangePasswordContract model adapter, the view, and the presenter. The presenter provider sits
 * at the end of that chain and is the only one inject() reads directly. Unlike the fragment
 * components, the presenter is set on an activity through BaseActivity_MembersInjector.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.MobileBindingNumberModule;
import com.norrovex.learning.di.module.MobileBindingNumberModuleModelFactory;
import com.norrovex.learning.di.module.MobileBindingNumberViewFactory;
import com.norrovex.learning.mvp.contract.ChangePasswordContract;
import com.norrovex.learning.mvp.model.MobileBindingNumberModel;
import com.norrovex.learning.mvp.model.MobileBindingNumberModelFactory;
import com.norrovex.learning.mvp.presenter.MobileBindingNumberPresenter;
import com.norrovex.learning.mvp.presenter.MobileBindingNumberPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.MobileBindingNumberActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMobileBindingNumberComponent implements MobileBindingNumberActivityInjector {
    /**
     * The repository manager, Gson, Application, RxErrorHandler, ImageLoader and AppManager
     * providers call the AppComponent afresh each time they are asked.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * These four providers, model, model interface, view and presenter, are wrapped in
     * DoubleCheck, so each produces at most one instance per component.
     */
    private Provider<MobileBindingNumberModel> modelProvider;

    private Provider<ChangePasswordContract.Model> modelInterfaceProvider;

    private Provider<ChangePasswordContract.View2> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> clientCacheProvider;

    private Provider<AppManager> imageLoaderProvider;

    private Provider<MobileBindingNumberPresenter> presenterProvider;

    /**
     * Only Builder.build() calls this constructor, and only once both the module and the
     * AppComponent are non-null.
     */
    private DaggerMobileBindingNumberComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * 创建 {@link MobileBindingNumberActivityInjector} 的建造者
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * This method controls the initialization of injector. see {@link Builder#build()}
     */
    private void initialize(final Builder builder) {
        // The assignments run in dependency order because the factory create calls capture the
        // current provider field values. A provider assigned later than its consumer would be
        // passed in as null.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // After the first get(), every request for the MobileBindingNumberModel returns the same
        // cached instance.
        this.modelProvider =
                DoubleCheck.provider(
                        MobileBindingNumberModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module maps the cached model onto ChangePasswordContract.Model. It relies on
        // modelProvider having been assigned in the previous step.
        this.modelInterfaceProvider =
                DoubleCheck.provider(MobileBindingNumberModuleModelFactory.create(
                                builder.mobileBindingNumberModule, modelProvider));
        // The view binding is derived from the module alone and cached, so the presenter and any
        // other consumer share one view.
        this.viewProvider = DoubleCheck.provider(MobileBindingNumberViewFactory.create(builder.mobileBindingNumberModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.clientCacheProvider = new ClientCacheProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // This only assembles providers. The presenter, and through it the model and view, are
        // created lazily on the first presenterProvider.get().
        this.presenterProvider =
                DoubleCheck.provider(
                        MobileBindingNumberPresenterFactory.create(
                                modelInterfaceProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                clientCacheProvider,
                                imageLoaderProvider));
    }

    /**
     * Returns the same activity it was given, with its presenter filled in. A second activity
     * injected through this component receives the identical presenter object.
     */
    private MobileBindingNumberActivity injectMobileBindingNumberActivity(MobileBindingNumberActivity instance) {
        // Unlike the fragment components, this step goes through BaseActivity_MembersInjector.a.
        // Resolving the presenter here is what first creates it.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MobileBindingNumberActivity MobileBindingNumberActivity) {
        injectMobileBindingNumberActivity(MobileBindingNumberActivity);
    }

    /**
     * Both setters throw NullPointerException on a null argument, and either may be called first.
     * build() enforces that both were called.
     */
    public static final class Builder {
        private MobileBindingNumberModule mobileBindingNumberModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mobileBindingNumberModule(MobileBindingNumberModule mobileBindingNumberModule) {
            this.mobileBindingNumberModule = Preconditions.checkNotNull(mobileBindingNumberModule);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the exception
         * names MobileBindingNumberModule.
         */
        public MobileBindingNumberActivityInjector build() {
            if (mobileBindingNumberModule == null) {
                throw new IllegalStateException(MobileBindingNumberModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMobileBindingNumberComponent(this);
        }
    }

    /**
     * Every nested provider stores the AppComponent and forwards to it on each get(), without
     * caching the result.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // If appComponent.repositoryManager() returns null, this throws NullPointerException with the given
            // message instead of letting null reach the model factory.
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
            // A null Gson is rejected here with a NullPointerException rather than being passed
            // into the model factory.
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Application is provided to both the model factory and the presenter factory.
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
     * Consumed only by MobileBindingNumberPresenterFactory.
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
     * Returns appComponent.imageLoader(), which the presenter receives in the clientCacheProvider
     * position.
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
     * Returns appComponent.appManager(), which the presenter receives in the imageLoaderProvider
     * position.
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
