/*
 * Builds and holds the object graph that gives a MediaLibraryFragment its presenter. Builder
 * collects a MediaLibraryModule and an AppComponent, and build() refuses to continue unless both
 * are set. initialize then wires a chain of providers: six come straight from the AppComponent,
 * and these feed a model, the module's model and view bindings, and finally the presenter.
 * inject(MediaLibraryFragment) pulls the presenter from the end of that chain and hands it to the
 * fragment. Because the model, view and presenter providers are memoized, one component instance
 * builds each of them at most once.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.MediaLibraryModule;
import com.norrovex.learning.di.module.MediaLibraryModuleModelFactory;
import com.norrovex.learning.di.module.MediaLibraryViewFactory;
import com.norrovex.learning.mvp.contract.UploadImageContract;
import com.norrovex.learning.mvp.model.MediaLibraryModel;
import com.norrovex.learning.mvp.model.MediaLibraryModelFactory;
import com.norrovex.learning.mvp.presenter.MediaLibraryPresenter;
import com.norrovex.learning.mvp.presenter.MediaLibraryPresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.MediaLibraryFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/*
 * 媒体库Fragment组件
 */
public final class DaggerMediaLibraryComponent implements MediaLibraryFragmentInjector {
    /**
     * Set once in initialize. The three AppComponent-backed fields here, and the three after
     * viewProvider, call the AppComponent again on every get(). modelProvider,
     * modelInterfaceProvider, viewProvider and presenterProvider are DoubleCheck-wrapped.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<MediaLibraryModel> modelProvider;
    private Provider<UploadImageContract.Model> modelInterfaceProvider;
    private Provider<UploadImageContract.View2> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<ImageLoader> clientCacheProvider;
    private Provider<AppManager> imageLoaderProvider;
    private Provider<MediaLibraryPresenter> presenterProvider;

    /**
     * Private, so the only way in is Builder.build(), which has already rejected a missing module
     * or AppComponent.
     */
    private DaggerMediaLibraryComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * 创建 {@link MediaLibraryFragmentInjector} 的建造者
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * This method controls the initialization of injector. see {@link Builder#build()}
     */
    private void initialize(final Builder builder) {
        // The order of these assignments matters because each factory captures the provider
        // objects passed to it at this moment. If modelProvider were created before these three
        // were assigned, it would capture nulls and fail on its first get().
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes the factory. The first get() builds a MediaLibraryModel, and every
        // later get() on this component returns that same object.
        this.modelProvider =
                DoubleCheck.provider(
                        MediaLibraryModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module turns the concrete model into the UploadImageContract.Model the presenter
        // expects, so modelProvider must already be assigned here.
        this.modelInterfaceProvider =
                DoubleCheck.provider(
                        MediaLibraryModuleModelFactory.create(builder.uploadImageModule, modelProvider));
        // The view binding depends only on the module, with no AppComponent input. Memoizing it
        // means the presenter and any other consumer share one view object.
        this.viewProvider =
                DoubleCheck.provider(
                        MediaLibraryViewFactory.create(builder.uploadImageModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.clientCacheProvider = new ClientCacheProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        // Nothing is constructed yet: the presenter and its whole dependency chain are built
        // lazily on the first presenterProvider.get(). applicationProvider is passed to both the
        // model and the presenter.
        this.presenterProvider =
                DoubleCheck.provider(
                        MediaLibraryPresenterFactory.create(
                                modelInterfaceProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                clientCacheProvider,
                                imageLoaderProvider));
    }

    /**
     * The first call to this method triggers construction of the model, the view and the
     * presenter. Later calls on the same component reuse that same presenter, so two fragments
     * injected through one component end up sharing it.
     */
    private MediaLibraryFragment injectMediaLibraryFragment(MediaLibraryFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(MediaLibraryFragment mediaLibraryFragment) {
        injectMediaLibraryFragment(mediaLibraryFragment);
    }

    /**
     * Both setters reject null immediately with a NullPointerException and may be called in either
     * order. Calling a setter again replaces its earlier value.
     */
    public static final class Builder {
        private MediaLibraryModule uploadImageModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Despite its name, this only stores the AppComponent. It is separate from the component's
         * private initialize(Builder), which runs later inside the constructor.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(MediaLibraryModule uploadImageModule) {
            this.uploadImageModule = Preconditions.checkNotNull(uploadImageModule);
            return this;
        }

        /**
         * The module is checked first, so when neither input has been set the exception message
         * names MediaLibraryModule.
         */
        public MediaLibraryFragmentInjector build() {
            if (uploadImageModule == null) {
                throw new IllegalStateException(MediaLibraryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMediaLibraryComponent(this);
        }
    }

    /**
     * Each of these nested providers keeps the AppComponent and forwards every get() to it without
     * caching. Any reuse of the result therefore comes from the AppComponent itself or from a
     * DoubleCheck consumer.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // If appComponent.repositoryManager() returns null, get() throws NullPointerException with this
            // message instead of passing null into a factory.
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
            // This goes through the same null check as RepositoryManagerProvider, so a null Gson
            // fails here rather than inside the model.
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This provider feeds two consumers, the model factory and the presenter factory.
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
     * Only the presenter factory uses this provider.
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
     * Supplies the ImageLoader taken from appComponent.imageLoader(), and it is passed to the
     * presenter in the clientCacheProvider slot.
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
     * Supplies the AppManager taken from appComponent.appManager(), and it is passed to the
     * presenter in the imageLoaderProvider slot.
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
