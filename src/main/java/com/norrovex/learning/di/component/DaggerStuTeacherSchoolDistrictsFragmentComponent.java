/*
 * Assembles the dependencies of a StuTeacherSchoolDistrictsFragmentFragment and injects its
 * presenter. A Builder takes an AppComponent plus a StuTeacherSchoolDistrictsModule, and the
 * private constructor passes both to initialize. initialize chains the providers: AppComponent
 * services flow into a cached model, the module adapts it to the VoiceHistoryContract model, and
 * those join a cached view in the presenter factory. Calls must go build() first, then inject;
 * every inject on one component shares the same cached model, view and presenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.StuTeacherSchoolDistrictsModelFactory;
import com.norrovex.learning.di.module.StuTeacherSchoolDistrictsModule;
import com.norrovex.learning.di.module.StuTeacherSchoolDistrictsViewFactory;
import com.norrovex.learning.mvp.contract.VoiceHistoryContract;
import com.norrovex.learning.mvp.model.StuTeacherSchoolDistrictsFragmentModel;
import com.norrovex.learning.mvp.model.StuTeacherSchoolDistrictsFragmentModelFactory;
import com.norrovex.learning.mvp.presenter.StuTeacherSchoolDistrictsFragmentPresenter;
import com.norrovex.learning.mvp.presenter.StuTeacherSchoolDistrictsFragmentPresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.StuTeacherSchoolDistrictsFragmentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reached by callers through StuTeacherSchoolDistrictsFragmentInjector; apart from the static
 * builder(), inject is its only public method.
 */
public final class DaggerStuTeacherSchoolDistrictsFragmentComponent implements StuTeacherSchoolDistrictsFragmentInjector {
    private Provider<ImageLoader> serviceProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    /**
     * Concrete model kept in one instance per component; contractModelProvider exposes it under
     * the contract interface.
     */
    private Provider<StuTeacherSchoolDistrictsFragmentModel> model;
    private Provider<VoiceHistoryContract.VoiceHistoryModel> contractModelProvider;
    private Provider<VoiceHistoryContract.VoiceHistoryView> contractViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<AppManager> cacheProvider;
    /**
     * Cached presenter; every fragment injected by this component receives the instance made by
     * the first get().
     */
    private Provider<StuTeacherSchoolDistrictsFragmentPresenter> presenterProvider;

    private DaggerStuTeacherSchoolDistrictsFragmentComponent(Builder builder) {

        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run in dependency order. Each create call copies the current field values, so a
     * provider read before it is assigned would be passed as null.
     */
    private void initialize(final Builder builder) {
        // These three adapter lines only store the AppComponent reference; nothing is read from it
        // until a get() runs.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model factory gets the repository manager, Gson and Application providers.
        // DoubleCheck then keeps the first instance it builds.
        this.model = DoubleCheck.provider(StuTeacherSchoolDistrictsFragmentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module receives the model provider, not a model, so the model is still built only
        // when something first asks for it.
        this.contractModelProvider = DoubleCheck.provider(StuTeacherSchoolDistrictsModelFactory.create(builder.module, model));
        // The view is cached too, so the view given to the presenter stays the same across
        // injects.
        this.contractViewProvider = DoubleCheck.provider(StuTeacherSchoolDistrictsViewFactory.create(builder.module));
        // Not cached here: each get() on these three goes back to the AppComponent.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // Six providers in the factory's parameter order. Because of the DoubleCheck wrap, two
        // calls to inject on one component leave both fragments pointing at one presenter object.
        this.presenterProvider = DoubleCheck.provider(StuTeacherSchoolDistrictsFragmentPresenterFactory.create(contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, serviceProvider, cacheProvider));
    }


    private StuTeacherSchoolDistrictsFragmentFragment injectFragment(StuTeacherSchoolDistrictsFragmentFragment instance) {

        // The first call here triggers presenter creation; any later inject gets the stored
        // instance.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(StuTeacherSchoolDistrictsFragmentFragment fragment) {

        this.injectFragment(fragment);
    }

    /**
     * Neither setter may receive null, and both must be called before build().
     */
    public static final class Builder {
        private AppComponent appComponent;
        private StuTeacherSchoolDistrictsModule module;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException right away on a null argument,
         * rather than waiting for build().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder stuTeacherSchoolDistrictsModule(StuTeacherSchoolDistrictsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module check runs before the AppComponent check. With nothing set, the
         * IllegalStateException message names StuTeacherSchoolDistrictsModule.
         */
        public StuTeacherSchoolDistrictsFragmentInjector build() {
            // Only a setter never called can leave this null, since the setters refuse null.
            if (this.module == null) {
                throw new IllegalStateException(StuTeacherSchoolDistrictsModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DaggerStuTeacherSchoolDistrictsFragmentComponent(this);
        }
    }

    /**
     * Every nested provider keeps just the AppComponent and calls one of its methods on each
     * get().
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // A null Gson from the AppComponent is turned into a NullPointerException with this
            // message.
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
            // The Application from here feeds both the model factory and the presenter factory.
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
            // In this component the repository manager goes only to the model factory.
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
            // Returns appManager(); this is the value held in cacheProvider.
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
            // Error handler fetched anew on each call and passed to the presenter factory.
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
            // Returns imageLoader(); this is the value held in serviceProvider.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
