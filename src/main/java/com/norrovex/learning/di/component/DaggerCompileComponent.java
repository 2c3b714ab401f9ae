/*
 * Assembles the graph that gives CompileActivity its CompilePresenter. The Builder collects an
 * AppComponent and a CompileModule, and build() refuses to proceed without either. initialize()
 * adapts six AppComponent getters into providers. It then layers cached providers for
 * CompileModel, its BlankContract.BlankModel binding, the BlankContract.BlankView and, drawing on
 * these, the presenter. inject() reads the presenter once the graph exists and assigns it through
 * BaseActivity_MembersInjector.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.CompileModelFactory;
import com.norrovex.learning.di.module.CompileModule;
import com.norrovex.learning.di.module.CompileViewFactory;
import com.norrovex.learning.mvp.contract.BlankContract;
import com.norrovex.learning.mvp.model.CompileModel;
import com.norrovex.learning.mvp.model.CompileModel_Factory;
import com.norrovex.learning.mvp.presenter.CompilePresenter;
import com.norrovex.learning.mvp.presenter.CompilePresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.CompileActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerCompileComponent implements CompileActivityInjector {
    /**
     * The six app-level fields starting here delegate to AppComponent without caching; only the
     * four activity-level fields below are memoised.
     */
    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> cacheManagerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<IRepositoryManager> dataManagerProvider;

    /**
     * The concrete model, shared as a single cached instance; compileContractModelProvider is
     * derived from it.
     */
    private Provider<CompileModel> compileModelProvider;

    private Provider<BlankContract.BlankModel> compileContractModelProvider;

    /**
     * Comes from the module alone through CompileViewFactory and is cached like the model.
     */
    private Provider<BlankContract.BlankView> compileViewProvider;

    private Provider<CompilePresenter> compilePresenterProvider;

    /**
     * Reachable only from Builder.build(), so the builder's inputs are non-null here.
     */
    private DaggerCompileComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs once, from the constructor. Providers must exist before anything that captures them.
     * CompileModel_Factory reads dataManagerProvider, gsonProvider and applicationProvider at the
     * call, so those three come first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapping in DoubleCheck means CompileModel is constructed on first demand and reused
        // afterwards, including across repeated injections.
        this.compileModelProvider =
                DoubleCheck.provider(
                        CompileModel_Factory.create(
                                dataManagerProvider, gsonProvider, applicationProvider));
        this.compileContractModelProvider =
                DoubleCheck.provider(
                        CompileModelFactory.create(
                                builder.compileModule, compileModelProvider));
        this.compileViewProvider =
                DoubleCheck.provider(
                        CompileViewFactory.create(builder.compileModule));
        // These three app-level providers are used only by the presenter. They may come after the
        // model and view but must come before the presenter.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The six arguments are matched by position to the parameters of
        // CompilePresenter_Factory.create, so their order must stay as shown.
        this.compilePresenterProvider =
                DoubleCheck.provider(
                        CompilePresenter_Factory.create(
                                compileContractModelProvider,
                                compileViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                cacheManagerProvider,
                                appManagerProvider));
    }

    /**
     * The presenter is the only member set on CompileActivity. get() yields the cached presenter,
     * so repeat calls give every injected activity the same object.
     */
    @SuppressWarnings("unchecked")
    private CompileActivity injectCompileActivity(
            CompileActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, compilePresenterProvider.get());
        return instance;
    }


    /**
     * Delegates to the helper and drops the instance it returns.
     */
    @Override
    public void inject(CompileActivity instance) {
        injectCompileActivity(instance);
    }

    /**
     * Holds the two required inputs until build(); passing null to either setter throws
     * immediately.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private CompileModule compileModule;

        private Builder() {
        }

        /**
         * The AppComponent setter, named initialize here; only the last call counts.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder compileModule(CompileModule compileModule) {
            this.compileModule = Preconditions.checkNotNull(compileModule);
            return this;
        }

        /**
         * A missing module is reported before a missing AppComponent. Each build() call produces
         * an independent component whose cached model and presenter are not shared with other
         * components.
         */
        public CompileActivityInjector build() {
            if (compileModule == null) {
                throw new IllegalStateException(CompileModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCompileComponent(this);
        }
    }

    /**
     * This class and the nested classes after it each keep the AppComponent and forward one getter
     * per get(). A null return becomes a NullPointerException with the message shown.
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
     * Reads appComponent.imageLoader() for the cacheManagerProvider field.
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

    /**
     * Delivers the RxErrorHandler, whose only consumer is the presenter factory.
     */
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

    /**
     * Its Gson goes only to CompileModel_Factory.
     */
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
     * Supplies the repository manager that CompileModel_Factory takes as its first argument.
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
