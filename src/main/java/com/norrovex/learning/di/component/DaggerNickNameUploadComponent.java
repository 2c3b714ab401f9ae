/*
 * Constructs the dependency graph for NickNameUploadActivity and injects its presenter. Builder
 * needs an AppComponent, set through its initialize() method, and a NickNameUploadModule, and
 * build() throws if either is unset. Inside the constructor, initialize() chains providers from
 * AppComponent accessors through the model and contract model, plus the view, to the presenter.
 * The model, contract model, view and presenter are DoubleCheck-memoized, so each exists once per
 * component. inject() passes the presenter to BaseActivity_MembersInjector.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.NickNameUploadContractModelFactory;
import com.norrovex.learning.di.module.NickNameUploadModule;
import com.norrovex.learning.di.module.NickNameUploadViewFactory;
import com.norrovex.learning.mvp.contract.UserEditContract;
import com.norrovex.learning.mvp.model.NickNameUploadModel;
import com.norrovex.learning.mvp.model.NickNameUploadModelFactory;
import com.norrovex.learning.mvp.presenter.NickNameUploadPresenter;
import com.norrovex.learning.mvp.presenter.NickNameUploadPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.NickNameUploadActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNickNameUploadComponent implements NickNameUploadActivityInjector {
    /**
     * Calls application() on AppComponent per get(). Both the model factory and the presenter
     * factory rely on it.
     */
    private Provider<Application> applicationProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Returns the IRepositoryManager from repositoryManager(). The model factory is its only
     * consumer.
     */
    private Provider<IRepositoryManager> appManagerProvider;

    /**
     * Memoized, so the contract-model provider always adapts the same NickNameUploadModel.
     */
    private Provider<NickNameUploadModel> nickNameUploadModelProvider;

    private Provider<UserEditContract.Model> nickNameUploadContractModelProvider;

    /**
     * The UserEditContract.View2 from the module. It is cached, so repeated gets return one view.
     */
    private Provider<UserEditContract.View2> nickNameUploadViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Gives the ImageLoader from imageLoader() to the presenter factory as its fifth argument.
     */
    private Provider<ImageLoader> httpConfigProvider;

    /**
     * Gives the AppManager from appManager() to the presenter factory as its sixth argument.
     */
    private Provider<AppManager> imageLoaderProvider;

    /**
     * The presenter is created once per component, so multiple inject() calls on it share one
     * NickNameUploadPresenter.
     */
    private Provider<NickNameUploadPresenter> nickNameUploadPresenterProvider;

    /**
     * Reachable only from Builder.build(), after both inputs have been checked for presence.
     */
    private DaggerNickNameUploadComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories hold on to the provider objects passed in. Each field is therefore assigned before
     * any later line that needs it, with the AppComponent wrappers first and the presenter last.
     * Nothing is requested from AppComponent until something calls get().
     */
    private void initialize(final Builder builder) {
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.nickNameUploadModelProvider = DoubleCheck.provider(NickNameUploadModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // The module converts the cached model into UserEditContract.Model, and DoubleCheck fixes
        // that result for the component.
        this.nickNameUploadContractModelProvider =
                DoubleCheck.provider(
                        NickNameUploadContractModelFactory.create(builder.nickNameUploadModule, nickNameUploadModelProvider));
        // Built from the module only and cached, so the presenter always receives one
        // UserEditContract.View2.
        this.nickNameUploadViewProvider =
                DoubleCheck.provider(
                        NickNameUploadViewFactory.create(builder.nickNameUploadModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.httpConfigProvider = new HttpConfigProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Order follows the factory: contract model, view, error handler, Application,
        // ImageLoader, AppManager.
        this.nickNameUploadPresenterProvider =
                DoubleCheck.provider(
                        NickNameUploadPresenterFactory.create(
                                nickNameUploadContractModelProvider,
                                nickNameUploadViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                httpConfigProvider,
                                imageLoaderProvider));
    }

    private NickNameUploadActivity injectActivity(NickNameUploadActivity instance) {
        // The first get() builds the presenter and its dependencies, and subsequent injections
        // reuse it.
        BaseActivity_MembersInjector.injectMPresenter(instance, nickNameUploadPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(NickNameUploadActivity activity) {
        injectActivity(activity);
    }

    /**
     * Accumulates the AppComponent and the module before build(). Calling a setter twice keeps the
     * latest value.
     */
    public static final class Builder {
        private NickNameUploadModule nickNameUploadModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Supplies the AppComponent. It is separate from the component's own private initialize(),
         * which wires providers during construction.
         */
        public Builder initialize(AppComponent appComponent) {
            // A null argument raises NullPointerException at once, so build() only sees null for a
            // setter that was never called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder nickNameUploadModule(NickNameUploadModule nickNameUploadModule) {
            this.nickNameUploadModule = Preconditions.checkNotNull(nickNameUploadModule);
            return this;
        }

        /**
         * Since the module is checked first, leaving both inputs unset produces an exception
         * naming NickNameUploadModule.
         */
        public NickNameUploadActivityInjector build() {
            if (nickNameUploadModule == null) {
                throw new IllegalStateException(NickNameUploadModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerNickNameUploadComponent(this);
        }
    }

    /**
     * The providers that follow each keep the AppComponent and call one accessor on every get(),
     * without storing the result.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // A null from application() triggers a NullPointerException with the message below
            // instead of propagating.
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
     * Hands repositoryManager() to the model factory as its IRepositoryManager.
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
     * Forwards rxErrorHandler() to the presenter factory, its only reader.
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
     * Returns the ImageLoader from imageLoader() for the presenter.
     */
    private static class HttpConfigProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        HttpConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the AppManager from appManager(), the last presenter input.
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
