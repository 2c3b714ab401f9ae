/*
 * Builds the graph behind CourseDetailClassHourFragment and injects two fields into it: the
 * presenter and a LesstionHourAdapter. The Builder takes an AppComponent and a
 * CourseDetailClassHourModule, and build() insists on both. initialize() turns AppComponent
 * getters into providers. It then creates cached providers for the model, its
 * LessonHourContract.LessonHourModel binding, the view, a list of LesstionHourEntity, an Integer,
 * the adapter built from those last two, and the presenter. The list provider feeds both the
 * adapter and presenter factories, and the adapter provider feeds both the presenter factory and
 * the fragment's adapter field.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ClassHourLayoutIdFactory;
import com.norrovex.learning.di.module.CourseDetailClassHourModelFactory;
import com.norrovex.learning.di.module.CourseDetailClassHourModule;
import com.norrovex.learning.di.module.CourseDetailClassHourViewFactory;
import com.norrovex.learning.di.module.LesstionHourAdapterFactory;
import com.norrovex.learning.di.module.LesstionHourListFactory;
import com.norrovex.learning.mvp.contract.LessonHourContract;
import com.norrovex.learning.mvp.model.CourseDetailClassHourModel;
import com.norrovex.learning.mvp.model.CourseDetailClassHourModel_Factory;
import com.norrovex.learning.mvp.model.entity.LesstionHourEntity;
import com.norrovex.learning.mvp.presenter.CourseDetailClassHourPresenter;
import com.norrovex.learning.mvp.presenter.CourseDetailClassHourPresenter_Factory;
import com.norrovex.learning.mvp.ui.adapter.LesstionHourAdapter;
import com.norrovex.learning.mvp.ui.fragment.CourseDetailClassHourFragment;
import com.norrovex.learning.mvp.ui.fragment.CourseDetailClassHourFragment_MembersInjector;

import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Targets a fragment, so it uses BaseFragment_MembersInjector for the presenter, plus the
 * fragment's own members injector for the adapter.
 */
@SuppressWarnings("all")
public final class DaggerCourseDetailClassHourComponent implements CourseDetailClassHourFragmentInjector {
    /**
     * Six pass-through providers over AppComponent start here; they cache nothing.
     */
    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> cacheManagerProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<IRepositoryManager> dataManagerProvider;

    /**
     * From this field down, every provider is wrapped in DoubleCheck and produces one instance per
     * component.
     */
    private Provider<CourseDetailClassHourModel> courseDetailClassHourModelProvider;

    /**
     * One cached list, supplied through this same provider to both the adapter factory and the
     * presenter factory.
     */
    private Provider<List<LesstionHourEntity>> getLessonHourListProvider;

    /**
     * An Integer from the module's ClassHourLayoutIdFactory, consumed only by the adapter factory.
     */
    private Provider<Integer> getLessonHourPositionProvider;

    private Provider<LessonHourContract.LessonHourModel> courseDetailClassHourContractModelProvider;

    private Provider<LessonHourContract.LessonHourView> courseDetailClassHourViewProvider;

    /**
     * The cached adapter. This same provider feeds the presenter factory and the fragment's
     * adapter field.
     */
    private Provider<LesstionHourAdapter> getLessonHourAdapterProvider;

    private Provider<CourseDetailClassHourPresenter> courseDetailClassHourPresenterProvider;

    /**
     * Only Builder.build() calls this, after confirming both inputs.
     */
    private DaggerCourseDetailClassHourComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call captures the provider fields as they are at that moment, so dependencies
     * must be assigned before the code that uses them. The list and Integer blocks may swap with
     * each other, but both must come before the adapter, which must come before the presenter.
     * Moving the presenter block first would give it null for both the list and the adapter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.dataManagerProvider = new DataManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // CourseDetailClassHourModel is built lazily on the first get(), from the repository
        // manager, Gson and Application, and then reused.
        this.courseDetailClassHourModelProvider =
                DoubleCheck.provider(
                        CourseDetailClassHourModel_Factory.create(
                                dataManagerProvider, gsonProvider, applicationProvider));
        // Adapts the cached concrete model to LessonHourContract.LessonHourModel via the module.
        this.courseDetailClassHourContractModelProvider =
                DoubleCheck.provider(
                        CourseDetailClassHourModelFactory.create(
                                builder.courseDetailClassHourModule, courseDetailClassHourModelProvider));
        this.courseDetailClassHourViewProvider =
                DoubleCheck.provider(
                        CourseDetailClassHourViewFactory.create(builder.courseDetailClassHourModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.cacheManagerProvider = new CacheManagerProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.getLessonHourListProvider =
                DoubleCheck.provider(
                        LesstionHourListFactory.create(
                                builder.courseDetailClassHourModule));
        this.getLessonHourPositionProvider =
                DoubleCheck.provider(
                        ClassHourLayoutIdFactory.create(
                                builder.courseDetailClassHourModule));
        // The module is passed together with both providers. DoubleCheck ensures the adapter is
        // created only once, even though two consumers ask for it.
        this.getLessonHourAdapterProvider =
                DoubleCheck.provider(
                        LesstionHourAdapterFactory.create(
                                builder.courseDetailClassHourModule,
                                getLessonHourPositionProvider,
                                getLessonHourListProvider));
        // Eight positional arguments matching CourseDetailClassHourPresenter_Factory.create; the
        // last two reuse the list and adapter providers wired above.
        this.courseDetailClassHourPresenterProvider =
                DoubleCheck.provider(
                        CourseDetailClassHourPresenter_Factory.create(
                                courseDetailClassHourContractModelProvider,
                                courseDetailClassHourViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                cacheManagerProvider,
                                appManagerProvider,
                                getLessonHourListProvider,
                                getLessonHourAdapterProvider));
    }

    /**
     * Sets the presenter first, then the adapter field. Both come from DoubleCheck providers, so a
     * repeated inject through this component gives the fragment the same presenter and adapter
     * objects as before.
     */
    @SuppressWarnings("unchecked")
    private CourseDetailClassHourFragment injectFragment(CourseDetailClassHourFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(
                instance,
                courseDetailClassHourPresenterProvider.get());
        // The adapter here is the instance cached by getLessonHourAdapterProvider, the same
        // provider given to the presenter factory.
        CourseDetailClassHourFragment_MembersInjector.injectAdapter(
                instance, getLessonHourAdapterProvider.get());
        return instance;
    }


    /**
     * Entry point for the fragment; delegates to the helper and ignores the instance it returns.
     */
    @Override
    public void inject(CourseDetailClassHourFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Both setters null-check their argument, and build() requires that both were called.
     */
    public static final class Builder {
        private AppComponent appComponent;

        private CourseDetailClassHourModule courseDetailClassHourModule;

        private Builder() {
        }

        /**
         * Sets the AppComponent; the method name does not match the field.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder courseDetailClassHourModule(CourseDetailClassHourModule courseDetailClassHourModule) {
            this.courseDetailClassHourModule = Preconditions.checkNotNull(courseDetailClassHourModule);
            return this;
        }

        /**
         * Checks the module before the AppComponent, so the module is the one named when both are
         * absent. Every call yields a new component with its own list, adapter and presenter.
         */
        public CourseDetailClassHourFragmentInjector build() {
            if (courseDetailClassHourModule == null) {
                throw new IllegalStateException(
                        CourseDetailClassHourModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCourseDetailClassHourComponent(this);
        }
    }

    /**
     * Like the other nested providers, it keeps the AppComponent and forwards one getter on each
     * get(). A null result becomes a NullPointerException that carries the message shown.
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
     * Serves the cacheManagerProvider field from appComponent.imageLoader().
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
     * The error handler, supplied only to the presenter factory.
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
     * Shared by the model and presenter factories.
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
     * Feeds Gson to CourseDetailClassHourModel_Factory.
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
     * Supplies the repository manager used to build the model.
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
