/*
 * Assembles the dependencies of a MessageFragment and injects its presenter. The Builder requires
 * a MessageModule and an AppComponent before build() will create the component. initialize chains
 * AppComponent lookups into a MessageModel, and the module adapts that model and supplies the
 * LeaveMessageContract view. Both then flow, together with further AppComponent services, into a
 * MessagePresenter. inject() resolves that presenter and stores it on the fragment through
 * AppraiseFragmentMembersInjector instead of the base fragment injector.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.di.module.MessageModule;
import com.norrovex.learning.di.module.MessageModuleModelFactory;
import com.norrovex.learning.di.module.MessageViewFactory;
import com.norrovex.learning.mvp.contract.LeaveMessageContract;
import com.norrovex.learning.mvp.model.MessageModel;
import com.norrovex.learning.mvp.model.MessageModelFactory;
import com.norrovex.learning.mvp.presenter.MessagePresenter;
import com.norrovex.learning.mvp.presenter.MessagePresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.MessageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageComponent implements MessageFragmentInjector {
    /**
     * Assigned in initialize and never changed afterwards. This provider forwards to the
     * AppComponent on each get(), and so do gson, application, rxErrorHandler, clientCache and
     * imageLoader.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * modelProvider, modelInterfaceProvider, viewProvider and presenterProvider are
     * DoubleCheck-wrapped, so each yields a single instance per component.
     */
    private Provider<MessageModel> modelProvider;

    private Provider<LeaveMessageContract.Model> modelInterfaceProvider;

    private Provider<LeaveMessageContract.View2> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> clientCacheProvider;

    private Provider<AppManager> imageLoaderProvider;

    private Provider<MessagePresenter> presenterProvider;

    /**
     * Reachable only from Builder.build(), so builder.messageModule and builder.appComponent are
     * both non-null when initialize reads them.
     */
    private DaggerMessageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every provider has to be assigned before it is passed to a factory that depends on it.
     * Moving the modelProvider assignment below modelInterfaceProvider, for example, would hand
     * the module factory a null provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get() constructs a MessageModel from the repository manager, Gson and
        // Application providers. Later calls return the cached instance.
        this.modelProvider =
                DoubleCheck.provider(
                        MessageModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The MessageModule maps the concrete MessageModel onto LeaveMessageContract.Model,
        // reading the memoized modelProvider built just above.
        this.modelInterfaceProvider =
                DoubleCheck.provider(
                        MessageModuleModelFactory.create(builder.messageModule, modelProvider));
        // The view binding is built from the module alone and cached, so one
        // LeaveMessageContract.View2 instance is shared per component.
        this.viewProvider =
                DoubleCheck.provider(MessageViewFactory.create(builder.messageModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.clientCacheProvider = new ClientCacheProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Six providers are combined here, but none is invoked yet. The model, view and presenter
        // all come into existence on the first presenterProvider.get().
        this.presenterProvider =
                DoubleCheck.provider(
                        MessagePresenterFactory.create(
                                modelInterfaceProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                clientCacheProvider,
                                imageLoaderProvider));
    }

    /**
     * The presenter is set through AppraiseFragmentMembersInjector, and this is where it is first
     * built. Injecting a second MessageFragment with the same component reuses that presenter.
     */
    private MessageFragment injectMessageFragment(MessageFragment instance) {
        AppraiseFragmentMembersInjector.injectMPresenter(instance, presenterProvider.get());

        return instance;
    }

    @Override
    public void inject(MessageFragment messageFragment) {
        injectMessageFragment(messageFragment);
    }

    /**
     * Null passed to either setter fails immediately with a NullPointerException. Leaving a setter
     * uncalled fails later, in build(), with an IllegalStateException.
     */
    public static final class Builder {
        private MessageModule messageModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder messageModule(MessageModule messageModule) {
            this.messageModule = Preconditions.checkNotNull(messageModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module before the AppComponent, so if both are missing the exception message
         * names MessageModule.
         */
        public MessageFragmentInjector build() {
            if (messageModule == null) {
                throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageComponent(this);
        }
    }

    /**
     * Each nested provider stores the AppComponent and calls it on every get() without keeping the
     * result.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Turns a null from appComponent.repositoryManager() into an immediate NullPointerException carrying
            // this message.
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
            // A null Gson from the AppComponent throws here, before the model factory ever
            // receives it.
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same Application provider feeds both MessageModelFactory and MessagePresenterFactory.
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
     * Only the presenter factory consumes this provider.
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
     * Returns appComponent.imageLoader(), which the presenter receives through the
     * clientCacheProvider field.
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
     * Returns appComponent.appManager(), which the presenter receives through the
     * imageLoaderProvider field.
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
