/*
 * Creates the presenter for MSequenceFragment and injects it into a fragment instance. A Builder
 * takes an AppComponent and an MSequenceModule, build() requires both, and initialize() links the
 * providers in dependency order. Providers backed by the AppComponent ask it again on every get().
 * The model, the AboutContract model and view, and the presenter are cached by DoubleCheck for the
 * life of one component. injectFragment sets only the presenter, which it takes from that cache.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.MSequenceModule;
import com.norrovex.learning.di.module.MSequenceViewFactory;
import com.norrovex.learning.mvp.contract.AboutContract;
import com.norrovex.learning.mvp.model.MSequenceModel;
import com.norrovex.learning.mvp.model.MSequenceModelFactory;
import com.norrovex.learning.mvp.presenter.MSequencePresenter;
import com.norrovex.learning.mvp.presenter.MSequencePresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.MSequenceFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reached only through builder().build(). Each instance owns its cached model and presenter, so
 * separate components do not share them.
 */
public final class DaggerMSequenceComponent implements MSequenceFragmentInjector {
    private Provider<IRepositoryManager> configProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Cached model built from the repository manager, Gson and Application on the first get().
     */
    private Provider<MSequenceModel> mSequenceModelProvider;
    /**
     * Despite its name, this field holds the AboutContract.Model built by the module from the
     * cached MSequenceModel. It is passed to the presenter factory as the first argument.
     */
    private Provider<AboutContract.Model> viewProvider;
    /**
     * Despite its name, this field holds the AboutContract.View2 supplied by the module. It is the
     * second argument to the presenter factory.
     */
    private Provider<AboutContract.View2> contractModelProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> httpHandlerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<MSequencePresenter> presenterProvider;

    /**
     * Private so that a component exists only after Builder.build() has checked the module and the
     * AppComponent.
     */
    private DaggerMSequenceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    /**
     * Providers are assigned in dependency order because each factory captures the values it is
     * given at that moment. For example, mSequenceModelProvider must be set before viewProvider,
     * or the module factory would capture null. Nothing is built here.
     */
    private void initialize(final Builder builder) {
        this.configProvider =
                new ConfigProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider =
                new ApplicationProvider(builder.appComponent);
        this.mSequenceModelProvider =
                DoubleCheck.provider(
                        MSequenceModelFactory.create(
                                configProvider, gsonProvider, applicationProvider));
        // Uses the fully qualified module-package MSequenceModelFactory, because the simple name
        // MSequenceModelFactory is already imported from the model package and refers to the
        // model's own factory.
        this.viewProvider =
                DoubleCheck.provider(
                        com.norrovex.learning.di.module.MSequenceModelFactory.create(
                                builder.module, mSequenceModelProvider));
        this.contractModelProvider =
                DoubleCheck.provider(MSequenceViewFactory.create(builder.module));
        this.rxErrorHandlerProvider =
                new RxErrorHandlerProvider(builder.appComponent);
        this.httpHandlerProvider =
                new HttpHandlerProvider(builder.appComponent);
        this.appManagerProvider =
                new AppManagerProvider(builder.appComponent);
        // The presenter factory receives the contract model, the view and four AppComponent-backed
        // providers. Nothing is constructed until presenterProvider.get() is first called.
        this.presenterProvider =
                DoubleCheck.provider(
                        MSequencePresenterFactory.create(
                                viewProvider,
                                contractModelProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                httpHandlerProvider,
                                appManagerProvider));
    }

    /**
     * Unlike the activity components, this calls BaseFragment_MembersInjector.a with the fragment and
     * the cached presenter, then returns the fragment.
     */
    private MSequenceFragment injectFragment(MSequenceFragment instance) {
        // The first get() builds the model, contract model, view and presenter. A second inject()
        // on this component hands over the same presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Public entry point. It fills the fragment and discards the returned reference.
     */
    @Override
    public void inject(MSequenceFragment mSequenceFragment) {
        injectFragment(mSequenceFragment);
    }

    /**
     * Both setters throw NullPointerException on null right away. A repeated call overwrites the
     * stored value.
     */
    public static final class Builder {
        private MSequenceModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Only stores the AppComponent. The actual wiring happens in the component's initialize()
         * when build() constructs it.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(MSequenceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so if both are missing the message names
         * MSequenceModule. Each call creates a new component with empty caches.
         */
        public MSequenceFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(MSequenceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMSequenceComponent(this);
        }
    }

    /**
     * Each get() asks appComponent.appManager() again, with no caching here. A null result throws
     * NullPointerException with the message shown. The providers below follow the same pattern for
     * their own AppComponent methods.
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

    /**
     * Backed by repositoryManager(). It is used only as the first input to the model factory.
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
