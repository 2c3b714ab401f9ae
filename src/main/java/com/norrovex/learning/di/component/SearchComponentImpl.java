/*
 * Assembles the search screen's dependency graph from an AppComponent and a SearchModule and
 * injects the resulting presenter into a SearchActivity. After Builder checks that both inputs are
 * present, initialize links six AppComponent adapters into a memoized SearchModel. It passes that
 * model through the module to get the SearchTagContract model, adds the module's view, and feeds
 * all of these to a memoized SearchPresenter. DoubleCheck defers presenter creation to the first
 * inject call, and one component instance hands the same presenter to every activity it injects.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ContractViewFactory;
import com.norrovex.learning.di.module.SearchModelFactory;
import com.norrovex.learning.di.module.SearchModule;
import com.norrovex.learning.mvp.contract.SearchTagContract;
import com.norrovex.learning.mvp.model.SearchModel;
import com.norrovex.learning.mvp.presenter.SearchPresenter;
import com.norrovex.learning.mvp.presenter.SearchPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.SearchActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that builds the search screen's presenter and injects it into {@link SearchActivity}.
 */
public final class SearchComponentImpl implements SearchActivityInjector {
    /**
     * Backed by AppComponent.repositoryManager(); first argument of the SearchModel factory.
     */
    private Provider<IRepositoryManager> appManager;

    private Provider<Gson> gson;

    /**
     * Used twice: by the SearchModel factory and by the presenter factory.
     */
    private Provider<Application> application;

    /**
     * Memoized, so every get() on it returns the same SearchModel for the life of this component.
     */
    private Provider<SearchModel> searchModel;

    private Provider<SearchTagContract.Model> contractModel;

    /**
     * Comes from ContractViewFactory over the module and is memoized like the model.
     */
    private Provider<SearchTagContract.View2> contractView;

    private Provider<RxErrorHandler> errorHandler;

    /**
     * Backed by AppComponent.imageLoader(); fifth presenter factory argument.
     */
    private Provider<ImageLoader> httpHandler;

    /**
     * Backed by AppComponent.appManager(); sixth and last presenter factory argument.
     */
    private Provider<AppManager> imageLoader;

    /**
     * Built on the first get() only; later calls return that instance.
     */
    private Provider<SearchPresenter> searchPresenter;

    private SearchComponentImpl(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned strictly before the lines that pass them on, because each create call
     * takes the field's current value. Reordering so that, say, searchModel is built before gson
     * would give its factory null. Suppressing unchecked warnings lets the raw Provider adapters
     * fill typed fields.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.appManager = new AppManagerProvider(builder.appComponent);
        this.gson = new GsonProvider(builder.appComponent);
        this.application = new ApplicationProvider(builder.appComponent);
        // Written out in full to tell this model-package SearchModelFactory apart from the
        // imported di.module class with the same simple name.
        this.searchModel =
                DoubleCheck.provider(
                        com.norrovex.learning.mvp.model.SearchModelFactory.create(
                                appManager, gson, application));
        // The module-package factory takes the module and the SearchModel provider and yields the
        // SearchTagContract.Model.
        this.contractModel = DoubleCheck.provider(SearchModelFactory.create(builder.module, searchModel));
        this.contractView = DoubleCheck.provider(ContractViewFactory.create(builder.module));
        this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
        this.httpHandler = new HttpHandlerProvider(builder.appComponent);
        this.imageLoader = new ImageLoaderProvider(builder.appComponent);
        // The six providers go in the order of the factory's create parameters: model, view, error
        // handler, application, ImageLoader, AppManager.
        this.searchPresenter =
                DoubleCheck.provider(
                        SearchPresenterFactory.create(
                                contractModel,
                                contractView,
                                errorHandler,
                                application,
                                httpHandler,
                                imageLoader));
    }

    /**
     * Puts the presenter into mPresenter via the BaseActivity members injector; the presenter is
     * created here on first use.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, searchPresenter.get());
        return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
    }

    /**
     * Setters throw NullPointerException on null and may be called again to replace a value. build
     * fails with IllegalStateException if the module, then the AppComponent, is missing.
     */
    public static final class Builder {
        private SearchModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder searchModule(SearchModule searchModule) {
            this.module = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public SearchActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SearchComponentImpl(this);
        }
    }

    /**
     * None of the AppComponent adapters caches: every get() calls AppComponent again and throws
     * NullPointerException with the given message on a null result. This one returns appManager().
     */
    private static class ImageLoaderProvider implements Provider {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppManager provideImageLoader() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideImageLoader();
        }
    }

    private static class HttpHandlerProvider implements Provider {
        private final AppComponent appComponent;

        HttpHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public ImageLoader provideHttpHandler() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideHttpHandler();
        }
    }

    private static class ErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public RxErrorHandler provideErrorHandler() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideErrorHandler();
        }
    }

    private static class ApplicationProvider implements Provider {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Application provideApplication() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideApplication();
        }
    }

    private static class GsonProvider implements Provider {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public Gson provideGson() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideGson();
        }
    }

    private static class AppManagerProvider implements Provider {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public IRepositoryManager provideAppManager() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

        @Override
        public Object get() {
            return provideAppManager();
        }
    }
}
