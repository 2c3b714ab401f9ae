/*
 * Builds the objects AllCoursesFragment needs from an AllCoursesModule and an AppComponent, both
 * required by Builder.build(). initialize creates providers in dependency order. AppComponent
 * lookups feed AllCoursesModel, which feeds the module's ClassHourContract.Model binding. The
 * module also supplies the View2 binding, a list of FindClassHourEntity.DataListBean and an
 * AllCoursesadapter built from that list provider. The presenter takes all of these, and inject()
 * sets both the presenter and the adapter on the fragment. With DoubleCheck around the module
 * bindings, the presenter and the fragment are handed one shared adapter and list per component.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragment_MembersInjector;
import com.norrovex.learning.di.module.AllCoursesModule;
import com.norrovex.learning.di.module.AllCoursesModule_ProvideModelFactory;
import com.norrovex.learning.di.module.AllCoursesModule_ProvideMvpViewFactory;
import com.norrovex.learning.di.module.AllCoursesModule_ProvidesCoursesAdapterFactory;
import com.norrovex.learning.di.module.AllCoursesModule_ProvidesListFactory;
import com.norrovex.learning.mvp.contract.ClassHourContract;
import com.norrovex.learning.mvp.model.AllCoursesModel;
import com.norrovex.learning.mvp.model.AllCoursesModel_Factory;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.presenter.AllCoursesPresenter;
import com.norrovex.learning.mvp.presenter.AllCoursesPresenter_Factory;
import com.norrovex.learning.mvp.ui.adapter.AllCoursesadapter;
import com.norrovex.learning.mvp.ui.fragment.AllCoursesFragment;
import com.norrovex.learning.mvp.ui.fragment.AllCoursesFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects {@link AllCoursesFragment}.
 */
public final class DaggerAllCoursesComponent implements AllCoursesComponent {
    /**
     * Memoized AllCoursesModel; within this component only the module's model binding consumes it.
     */
    private Provider<AllCoursesModel> allCoursesModelProvider;

    /**
     * Passed only to the model factory and re-read from the AppComponent on each get().
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Supplied to both the model and the presenter factories through this one provider.
     */
    private Provider<Application> applicationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    /**
     * Filled by RxErrorHandlerProvider and passed only to the presenter.
     */
    private Provider<RxErrorHandler> errorHandlerProvider;

    /**
     * ClassHourContract.Model binding that the module derives from the memoized AllCoursesModel.
     */
    private Provider<ClassHourContract.Model> provideModelProvider;

    /**
     * View binding taken from the module with no other inputs, memoized per component.
     */
    private Provider<ClassHourContract.View2> provideMvpViewProvider;

    /**
     * The adapter factory and the presenter factory both receive this memoized provider, so both
     * are handed the same List instance.
     */
    private Provider<List<FindClassHourEntity.DataListBean>> providesListProvider;

    /**
     * Memoized adapter created from the list provider; the fragment's adapter field and the
     * presenter's adapter argument get the same object.
     */
    private Provider<AllCoursesadapter> providesCoursesAdapterProvider;

    /**
     * Lazy: nothing below it is built until its first get(), which pulls every input through its
     * factory.
     */
    private Provider<AllCoursesPresenter> allCoursesPresenterProvider;

    /**
     * Private, so components come only from Builder.build() after both inputs are checked.
     */
    private DaggerAllCoursesComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Returns an empty Builder. Both allCoursesModule(...) and initialize(AppComponent) must be
     * called before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call reads provider fields at that moment. A field must therefore be assigned
     * before any line that passes it on, or the factory receives null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck makes this one AllCoursesModel per component however many bindings request
        // it.
        this.allCoursesModelProvider =
                DoubleCheck.provider(
                        AllCoursesModel_Factory.create(repositoryManagerProvider,
                                gsonProvider,
                                applicationProvider));

        // The module binding needs allCoursesModelProvider already set, which is why the model is
        // wired first.
        this.provideModelProvider =
                DoubleCheck.provider(
                        AllCoursesModule_ProvideModelFactory.create(
                                builder.allCoursesModule, allCoursesModelProvider));

        // The view binding depends only on the module, so its position relative to the
        // AppComponent providers is free.
        this.provideMvpViewProvider =
                DoubleCheck.provider(AllCoursesModule_ProvideMvpViewFactory.create(builder.allCoursesModule));

        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // The list must be assigned before the adapter provider, which captures it at creation.
        this.providesListProvider =
                DoubleCheck.provider(AllCoursesModule_ProvidesListFactory.create(builder.allCoursesModule));

        // The adapter is made from the module and the memoized list, so it receives the same list
        // the presenter gets.
        this.providesCoursesAdapterProvider =
                DoubleCheck.provider(
                        AllCoursesModule_ProvidesCoursesAdapterFactory.create(
                                builder.allCoursesModule, providesListProvider));

        // Arguments follow the factory's parameter order. The last two are the same memoized list
        // and adapter providers that the fragment's adapter comes from.
        this.allCoursesPresenterProvider =
                DoubleCheck.provider(
                        AllCoursesPresenter_Factory.create(
                                provideModelProvider,
                                provideMvpViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                providesCoursesAdapterProvider,
                                providesListProvider));
    }

    /**
     * Delegates to injectAllCoursesFragment; repeated calls on one component reuse the same
     * presenter and adapter.
     */
    @Override
    public void inject(AllCoursesFragment fragment) {
        injectAllCoursesFragment(fragment);
    }

    /**
     * Asking for the presenter first builds the adapter as one of its inputs. The following get()
     * returns that memoized adapter, so the fragment and presenter share it whichever line runs
     * first.
     */
    private AllCoursesFragment injectAllCoursesFragment(AllCoursesFragment instance) {
        AppraiseFragment_MembersInjector.injectMPresenter(instance, allCoursesPresenterProvider.get());
        AllCoursesFragment_MembersInjector.injectAdapter(instance, providesCoursesAdapterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs until build(). A later setter call replaces an earlier value.
     */
    public static final class Builder {
        private AllCoursesModule allCoursesModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module first, then the AppComponent, throwing IllegalStateException with the
         * missing class's canonical name. Each call yields a fresh component with its own
         * singletons.
         */
        public AllCoursesComponent build() {
            if (allCoursesModule == null) {
                throw new IllegalStateException(AllCoursesModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAllCoursesComponent(this);
        }

        /**
         * Rejects null at once via checkNotNull, so build() only ever sees an unset module.
         */
        public Builder allCoursesModule(AllCoursesModule allCoursesModule) {
            this.allCoursesModule = Preconditions.checkNotNull(allCoursesModule);
            return this;
        }

        /**
         * This is the Builder's only setter for the AppComponent. Skipping it makes build() throw
         * IllegalStateException, and a null argument fails here with NullPointerException.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards to the AppComponent on every get() without caching. A null result becomes a
     * NullPointerException with the message shown.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding and null check for the error handler, which only the presenter uses.
     */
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

    /**
     * Forwards the Application, read by both the model and the presenter factories.
     */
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

    /**
     * Forwards the image loader, passed only to the presenter.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards Gson, passed only to the model factory.
     */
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
     * Forwards the app manager, passed only to the presenter.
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
}
