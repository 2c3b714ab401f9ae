/*
 * Wires the dependencies of StudentLiveActivity and injects its presenter. The Builder gathers an
 * AppComponent and a StudentLiveModule. initialize connects AppComponent services to a cached
 * StudentLiveModel, the module's EmptyContractB model and view, and a cached presenter. inject
 * reads that presenter and stores it in the activity, so a component must be built before any
 * inject.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.StudentLiveModelFactory;
import com.norrovex.learning.di.module.StudentLiveModule;
import com.norrovex.learning.di.module.StudentLiveViewFactory;
import com.norrovex.learning.mvp.contract.EmptyContractB;
import com.norrovex.learning.mvp.model.StudentLiveModel;
import com.norrovex.learning.mvp.model.StudentLiveModel_Factory;
import com.norrovex.learning.mvp.presenter.StudentLivePresenter;
import com.norrovex.learning.mvp.presenter.StudentLivePresenterFactory;
import com.norrovex.learning.mvp.ui.activity.StudentLiveActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Callers see it as a StudentLiveActivityInjector; inject is the only instance method they can
 * reach.
 */
public final class DaggerStudentLiveComponent implements StudentLiveActivityInjector {
    private Provider<ImageLoader> serviceProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<StudentLiveModel> model;
    private Provider<EmptyContractB.EmptyModelB> contractModelProvider;
    private Provider<EmptyContractB.EmptyViewB> contractViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<AppManager> cacheProvider;
    private Provider<StudentLivePresenter> presenterProvider;

    /**
     * Private; only Builder.build calls it, after both inputs are checked.
     */
    private DaggerStudentLiveComponent(Builder builder) {

        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call takes the field values as they stand, so the order here is a dependency
     * order. The model line needs the three adapter fields above it already set.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory reads repository manager, Gson and Application providers. DoubleCheck
        // keeps the first model it builds for the life of this component.
        this.model = DoubleCheck.provider(StudentLiveModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module adapts the cached model to EmptyContractB.EmptyModelB; that result is cached
        // as well.
        this.contractModelProvider = DoubleCheck.provider(StudentLiveModelFactory.create(builder.module, model));
        // The view provider depends on nothing but the module.
        this.contractViewProvider = DoubleCheck.provider(StudentLiveViewFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // The parameter order is fixed by the presenter factory. Because the presenter is cached,
        // injecting two activities from one component gives both the same presenter.
        this.presenterProvider = DoubleCheck.provider(StudentLivePresenterFactory.create(contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, serviceProvider, cacheProvider));
    }


    /**
     * Returns the same activity it was given; inject ignores the result.
     */
    private StudentLiveActivity injectActivity(StudentLiveActivity instance) {

        // The first get() builds and stores the presenter, and later calls return it. It is
        // written into the activity's mPresenter field.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(StudentLiveActivity activity) {

        this.injectActivity(activity);
    }

    /**
     * Both inputs are mandatory; build() refuses to proceed if either setter was skipped.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private StudentLiveModule module;

        private Builder() {
        }

        /**
         * Sets the AppComponent. It is separate from the component's private initialize(Builder)
         * and only stores the reference, throwing a NullPointerException on null.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Same null rule as the AppComponent setter.
         */
        public Builder studentLiveModule(StudentLiveModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so with neither set the message names
         * StudentLiveModule.
         */
        public StudentLiveActivityInjector build() {
            if (this.module == null) {
                throw new IllegalStateException(StudentLiveModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DaggerStudentLiveComponent(this);
        }
    }

    /**
     * Each nested provider wraps the AppComponent and calls one accessor per get(); nothing is
     * cached.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // A null result is turned into a NullPointerException with this message instead of
            // reaching a factory.
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // This Application is shared by the model factory and the presenter factory.
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // Only the model factory uses this provider here.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class CacheProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        CacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            // Supplies appManager(), stored in cacheProvider.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Error handler, re-read from the AppComponent each time the presenter factory asks.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ServiceProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            // Supplies imageLoader(), stored in serviceProvider.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
