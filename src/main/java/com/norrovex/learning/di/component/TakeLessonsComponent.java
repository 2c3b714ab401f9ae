/*
 * Assembles the take-lessons screen's object graph with Dagger and injects its presenter into a
 * TakeLessonsFragment. The Builder collects a TakeLessonsModule and an AppComponent. initialize
 * then chains providers: app-wide objects read through small adapter classes feed the model, the
 * model feeds the contract model, and those plus the module's view, fragment list and title list
 * feed the presenter. inject is the only entry point, and it is where that chain is first
 * resolved.
 */
package com.norrovex.learning.di.component;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.BaseFragment_MembersInjector;
import com.norrovex.learning.di.module.FragmentListFactory;
import com.norrovex.learning.di.module.TakeLessonsContractFactory;
import com.norrovex.learning.di.module.TakeLessonsModule;
import com.norrovex.learning.di.module.TakeLessonsTitleListFactory;
import com.norrovex.learning.di.module.TakeLessonsViewFactory;
import com.norrovex.learning.mvp.contract.CourseTagContract;
import com.norrovex.learning.mvp.model.TakeLessonsModel;
import com.norrovex.learning.mvp.model.TakeLessonsModelFactory;
import com.norrovex.learning.mvp.presenter.TakeLessonsPresenter;
import com.norrovex.learning.mvp.presenter.TakeLessonsPresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.TakeLessonsFragment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each component instance owns its own provider set, so objects wrapped in DoubleCheck are single
 * per component instance, not per application.
 */
public final class TakeLessonsComponent implements TakeLessonsFragmentInjector {
    /**
     * Every provider field is assigned exactly once in initialize and is never reassigned
     * afterwards.
     */
    private Provider<List<Fragment>> fragments;

    private Provider<List<String>> titles;

    private Provider<CourseTagContract.CourseTagModel> view;

    private Provider<TakeLessonsModel> model;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<IRepositoryManager> appManager;

    private Provider<AppManager> cacheManager;

    private Provider<Application> application;

    private Provider<CourseTagContract.CourseTagView> contractView;

    private Provider<ImageLoader> responseErrorListener;

    private Provider<TakeLessonsPresenter> presenter;

    private Provider<Gson> gson;

    /**
     * Reached only through Builder.build, which has already checked that both the module and the
     * AppComponent are present.
     */
    private TakeLessonsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters: a provider must exist before it is passed into another
     * factory, or that factory captures a null field. For example, model must precede view, and
     * all eight presenter inputs must precede presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The app-wide adapters are not wrapped in DoubleCheck, so each get() asks the
        // AppComponent again; any reuse depends on that component.
        this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

        this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

        this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

        // DoubleCheck makes the model lazy and thread-safe, with one instance per component. view,
        // and through it the presenter, therefore share a single model.
        this.model =
                DoubleCheck.provider(
                        TakeLessonsModelFactory.create(appManager, gson, application));

        this.view =
                DoubleCheck.provider(TakeLessonsContractFactory.create(builder.module, model));

        // The view comes from the module alone, so it is whatever object the module was built
        // with.
        this.contractView = DoubleCheck.provider(TakeLessonsViewFactory.create(builder.module));

        this.rxErrorHandler =
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

        this.responseErrorListener =
                new com_jess_arms_di_component_AppComponent_responseErrorListener(builder.appComponent);

        this.cacheManager =
                new com_jess_arms_di_component_AppComponent_cacheManager(builder.appComponent);

        // The fragment and title lists are each created once per component, so repeated presenter
        // lookups see the same list instances.
        this.fragments = DoubleCheck.provider(FragmentListFactory.create(builder.module));

        this.titles = DoubleCheck.provider(TakeLessonsTitleListFactory.create(builder.module));

        // The arguments are positional and must follow the factory's parameter order. Swapping two
        // providers of the same type would compile but pass the wrong object.
        this.presenter =
                DoubleCheck.provider(
                        TakeLessonsPresenterFactory.create(
                                view,
                                contractView,
                                rxErrorHandler,
                                application,
                                responseErrorListener,
                                cacheManager,
                                fragments,
                                titles));
    }

    /**
     * The first presenter.get() resolves the whole chain: model, view, app objects and lists.
     * Later injections through the same component receive that same presenter.
     */
    private TakeLessonsFragment injectMembers(TakeLessonsFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, presenter.get());
        return instance;
    }

    @Override
    public void inject(TakeLessonsFragment fragment) {
        // Discards the returned instance, because the fragment is modified in place.
        injectMembers(fragment);
    }

    /**
     * Fields stay null until their setters run. A null argument fails at once in the setter with a
     * NullPointerException, while a setter that was never called fails later in build.
     */
    public static final class Builder {
        private TakeLessonsModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder takeLessonsModule(TakeLessonsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first. If neither setter was called, the IllegalStateException
         * names TakeLessonsModule, and only after the module is set does a missing AppComponent
         * get reported.
         */
        public TakeLessonsFragmentInjector build() {
            if (module == null) {
                throw new IllegalStateException(TakeLessonsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new TakeLessonsComponent(this);
        }
    }

    /**
     * Reads the repository manager from the AppComponent on every get(). If that call returns
     * null, checkNotNull throws a NullPointerException carrying the message instead of passing
     * null into the model.
     */
    private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the Gson instance from the AppComponent on each get() and rejects a null result the
     * same way.
     */
    private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Application to both the model and the presenter. It is re-read from the
     * AppComponent on every call.
     */
    private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler consumed only by the presenter, with the same null rejection.
     */
    private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
            implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Despite its field name, this adapter returns the AppComponent's ImageLoader. That value is
     * passed in the presenter factory's fifth position.
     */
    private static class com_jess_arms_di_component_AppComponent_responseErrorListener
            implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_responseErrorListener(
                AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Returns the AppComponent's AppManager, which is stored in the cacheManager field and passed
     * in the presenter factory's sixth position.
     */
    private static class com_jess_arms_di_component_AppComponent_cacheManager
            implements Provider<AppManager> {
        private final AppComponent appComponent;

        com_jess_arms_di_component_AppComponent_cacheManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
