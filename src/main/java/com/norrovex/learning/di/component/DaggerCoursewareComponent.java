/*
 * Assembles the presenter for CoursewareFragment and injects it into a fragment instance. The
 * Builder gathers an AppComponent and a CoursewareModule, build() fails with IllegalStateException
 * if either is absent, and the private constructor calls initialize() to link the providers.
 * Services from the AppComponent are fetched fresh on each get(). The model, contract model, view
 * and presenter are cached by DoubleCheck, so each exists once per component. The only thing
 * handed to the fragment is the presenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.CoursewareModelFactory;
import com.norrovex.learning.di.module.CoursewareModule;
import com.norrovex.learning.di.module.CoursewareViewFactory;
import com.norrovex.learning.mvp.contract.CoursewareContract;
import com.norrovex.learning.mvp.model.CoursewareModel;
import com.norrovex.learning.mvp.model.CoursewareModel_Factory;
import com.norrovex.learning.mvp.presenter.CoursewarePresenter;
import com.norrovex.learning.mvp.presenter.CoursewarePresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.CoursewareFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Created only via builder().build(). Each instance keeps its own cached presenter, so separately
 * built components never share one.
 */
public final class DaggerCoursewareComponent implements CoursewareFragmentInjector {
    private Provider<IRepositoryManager> imageLoaderProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * The first get() creates the model from the repository manager, Gson and Application, and
     * later calls reuse it.
     */
    private Provider<CoursewareModel> coursewareModelProvider;

    /**
     * Contract model obtained from the module, using the cached CoursewareModel, and cached in
     * turn.
     */
    private Provider<CoursewareContract.UploadImageModel> contractModelProvider;

    private Provider<CoursewareContract.UploadImageView> contractViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> cacheFactoryProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Presenter cached for this component, so repeated inject() calls hand out the same presenter.
     */
    private Provider<CoursewarePresenter> presenterProvider;

    /**
     * Private so construction always goes through Builder.build() after both inputs are checked.
     */
    private DaggerCoursewareComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: every factory captures the provider fields it receives when it is created. So
     * coursewareModelProvider must be set before contractModelProvider, and all six presenter
     * inputs before presenterProvider, or null would be captured. No object is constructed until a
     * get() call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.coursewareModelProvider = DoubleCheck.provider(CoursewareModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
        this.contractModelProvider = DoubleCheck.provider(CoursewareModelFactory.create(builder.activityModule, coursewareModelProvider));
        this.contractViewProvider = DoubleCheck.provider(CoursewareViewFactory.create(builder.activityModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheFactoryProvider = new CacheFactoryProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter factory takes six providers: the contract model, the view and four
        // AppComponent-backed services. They are resolved only when the presenter is first
        // requested.
        this.presenterProvider = DoubleCheck.provider(CoursewarePresenter_Factory.create(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, cacheFactoryProvider, appManagerProvider));
    }

    /**
     * The first presenterProvider.get() builds the whole cached chain behind the presenter. Later
     * calls on this component return the same presenter.
     */
    private CoursewareFragment injectFragment(CoursewareFragment instance) {
        // Hands the presenter to the library's base fragment.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Public entry point. It fills the fragment and ignores the reference that injectFragment
     * returns.
     */
    @Override
    public void inject(CoursewareFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Each setter throws NullPointerException immediately for null. Setting a value twice keeps
     * the later one.
     */
    public static final class Builder {
        private CoursewareModule activityModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder coursewareModule(CoursewareModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Checks the module first, so with both inputs missing the message names CoursewareModule.
         * Every call yields a new component with empty caches.
         */
        public CoursewareFragmentInjector build() {
            if (activityModule == null) {
                throw new IllegalStateException(CoursewareModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCoursewareComponent(this);
        }
    }

    /**
     * Each get() calls appComponent.appManager() again, without caching. A null result throws
     * NullPointerException with the message below. The providers that follow do the same for the
     * other appComponent methods.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CacheFactoryProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        CacheFactoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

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
     * Backed by repositoryManager(). It is used only as the first input to the model factory.
     */
    private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
