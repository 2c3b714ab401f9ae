/*
 * Wires CourseDetailsActivity with a CourseDetailsPresenter and a Gson instance. The Builder
 * gathers an AppComponent and a CourseDetailsModule; build() requires both and passes them to
 * initialize(). There, AppComponent getters become pass-through providers, and cached providers
 * are stacked for CourseDetailsModel, its LiveRoomContract.LiveRoomModel binding, the
 * LiveRoomContract.LiveRoomView and the presenter. The AppComponent itself is also kept in a
 * field, which the injection step reads for the activity's Gson.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.CourseDetailsModule;
import com.norrovex.learning.di.module.CourseDetailsPresenterFactory;
import com.norrovex.learning.di.module.CourseDetailsViewFactory;
import com.norrovex.learning.mvp.contract.LiveRoomContract;
import com.norrovex.learning.mvp.model.CourseDetailsModel;
import com.norrovex.learning.mvp.model.CourseDetailsModelFactory;
import com.norrovex.learning.mvp.presenter.CourseDetailsPresenter;
import com.norrovex.learning.mvp.presenter.CourseDetailsPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity;
import com.norrovex.learning.mvp.ui.activity.CourseDetailsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class DaggerCourseDetailsComponent implements CourseDetailsActivityInjector {
    /**
     * The six providers from here on forward each get() to AppComponent and hold nothing between
     * calls.
     */
    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> cacheManagerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<IRepositoryManager> dataManagerProvider;

    /**
     * Starting here, the four providers are DoubleCheck-wrapped, and each yields a single instance
     * per component.
     */
    private Provider<CourseDetailsModel> courseDetailsModelProvider;

    /**
     * Produced by CourseDetailsPresenterFactory from the module and the cached model. The
     * presenter sees the model only through this LiveRoomContract type.
     */
    private Provider<LiveRoomContract.LiveRoomModel> courseDetailsContractModelProvider;

    private Provider<LiveRoomContract.LiveRoomView> courseDetailsViewProvider;

    private Provider<CourseDetailsPresenter> courseDetailsPresenterProvider;

    /**
     * Set at the end of initialize() and read only by injectCourseDetailsActivity; no provider in
     * this class depends on it.
     */
    private AppComponent appComponent;

    /**
     * Invoked only by Builder.build(), after both inputs are confirmed non-null.
     */
    private DaggerCourseDetailsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Provider fields are read as arguments at each create call, so every dependency is assigned
     * before the code that uses it. For example, the presenter block must stay after the three
     * app-level providers it takes.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model comes from CourseDetailsModelFactory. It is built on the first get() from the
        // repository manager, Gson and Application, then reused.
        this.courseDetailsModelProvider =
                DoubleCheck.provider(
                        CourseDetailsModelFactory.create(
                                dataManagerProvider, gsonProvider, applicationProvider));
        this.courseDetailsContractModelProvider =
                DoubleCheck.provider(
                        CourseDetailsPresenterFactory.create(
                                builder.courseDetailsModule, courseDetailsModelProvider));
        this.courseDetailsViewProvider =
                DoubleCheck.provider(
                        CourseDetailsViewFactory.create(builder.courseDetailsModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Positional arguments in the order CourseDetailsPresenter_Factory.create expects:
        // contract model, view, error handler, application, image loader, app manager.
        this.courseDetailsPresenterProvider =
                DoubleCheck.provider(
                        CourseDetailsPresenter_Factory.create(
                                courseDetailsContractModelProvider,
                                courseDetailsViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                cacheManagerProvider,
                                appManagerProvider));
        // Placed last, yet nothing above reads it. It only has to be set before the first inject,
        // which cannot run until the constructor returns.
        this.appComponent = builder.appComponent;
    }

    /**
     * Fills two members: the presenter from its cached provider, then Gson. Repeat injections
     * through one component reuse the same presenter.
     */
    @SuppressWarnings("unchecked")
    private CourseDetailsActivity injectCourseDetailsActivity(
            CourseDetailsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance,
                courseDetailsPresenterProvider.get());
        // This bypasses gsonProvider and calls appComponent.gson() on each inject, with no memoising
        // here. A null result throws a NullPointerException after the presenter has already been
        // set.
        CourseDetailsActivity_MembersInjector.injectGson(
                instance, Preconditions.checkNotNull(
                        appComponent.gson(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


    /**
     * Delegates to the helper; the instance is changed in place.
     */
    @Override
    public void inject(CourseDetailsActivity instance) {
        injectCourseDetailsActivity(instance);
    }

    /**
     * Both setters throw on null at once, and build() throws on any input never supplied.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private CourseDetailsModule courseDetailsModule;

        private Builder() {
        }

        /**
         * The AppComponent setter; only the last value given is kept.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder courseDetailsModule(CourseDetailsModule courseDetailsModule) {
            this.courseDetailsModule = Preconditions.checkNotNull(courseDetailsModule);
            return this;
        }

        /**
         * Reports a missing module ahead of a missing AppComponent. Each call returns a separate
         * component, so the cached model and presenter are not shared between builds.
         */
        public CourseDetailsActivityInjector build() {
            if (courseDetailsModule == null) {
                throw new IllegalStateException(CourseDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseDetailsComponent(this);
        }
    }

    /**
     * Keeps the AppComponent and forwards one getter per get(); a null return raises a
     * NullPointerException with the message below. The other nested providers work the same way.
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
     * Named for a cache manager, it returns appComponent.imageLoader().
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
     * The RxErrorHandler for the presenter factory, its only consumer.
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

    /**
     * Application, consumed by both the model and presenter factories.
     */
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
     * Feeds Gson to CourseDetailsModelFactory only.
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
     * The repository manager, handed as the first argument to CourseDetailsModelFactory.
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
