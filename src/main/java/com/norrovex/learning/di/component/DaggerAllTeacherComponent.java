/*
 * Builds the objects AllTeacherActivity needs from an AllTeacherModule and an AppComponent, both
 * required by Builder.build(). initialize wires providers in dependency order. AppComponent
 * lookups feed AllTeacherModel, which the module turns into a TeacherListContract.TeacherListModel
 * binding. The module also supplies the view binding, a List of AllTeacherEntity and an
 * AllTecherAdapter built from that list provider. The presenter receives all of them, and inject()
 * sets the presenter through BaseActivity_MembersInjector and the adapter through
 * AllTeacherActivity_MembersInjector. DoubleCheck memoizes each module binding, so the activity
 * and presenter share one list and one adapter per component.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.AllTeacherModule;
import com.norrovex.learning.di.module.AllTeacherModule_AllTeacherListFactory;
import com.norrovex.learning.di.module.AllTeacherModule_AllTecherAdapterFactory;
import com.norrovex.learning.di.module.AllTeacherModule_ProvideTeacherListModelFactory;
import com.norrovex.learning.di.module.AllTeacherModule_ProvideTeacherListViewFactory;
import com.norrovex.learning.mvp.contract.TeacherListContract;
import com.norrovex.learning.mvp.model.AllTeacherModel;
import com.norrovex.learning.mvp.model.AllTeacherModel_Factory;
import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;
import com.norrovex.learning.mvp.presenter.AllTeacherPresenter;
import com.norrovex.learning.mvp.presenter.AllTeacherPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.AllTeacherActivity;
import com.norrovex.learning.mvp.ui.activity.AllTeacherActivity_MembersInjector;
import com.norrovex.learning.mvp.ui.adapter.AllTecherAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects {@link AllTeacherActivity}.
 */
public final class DaggerAllTeacherComponent implements AllTeacherComponent {
    /**
     * Passed only to the model factory; re-reads the AppComponent on every get().
     */
    private Provider<Gson> gsonProvider;

    /**
     * Shared by the model and presenter factories through this single provider.
     */
    private Provider<Application> applicationProvider;

    /**
     * Memoized AllTeacherModel; only the module's TeacherListModel binding consumes it here.
     */
    private Provider<AllTeacherModel> tmodelProvider;

    /**
     * Passed only to the model factory and re-read from the AppComponent each time.
     */
    private Provider<IRepositoryManager> repositoryManagerProvider;

    /**
     * Goes only to the presenter, as do the error handler and image loader providers.
     */
    private Provider<AppManager> appManagerProvider;

    /**
     * Filled by RxErrorHandlerProvider, whose get() is checked for null.
     */
    private Provider<RxErrorHandler> errorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    /**
     * TeacherListModel binding derived by the module from the memoized AllTeacherModel.
     */
    private Provider<TeacherListContract.TeacherListModel> provideTeacherListModelProvider;

    /**
     * View binding from the module alone, memoized per component.
     */
    private Provider<TeacherListContract.TeacherListView> provideTeacherListViewProvider;

    /**
     * The adapter factory and the presenter factory both receive this memoized provider, so both
     * get the same List instance.
     */
    private Provider<List<AllTeacherEntity>> allTeacherListProvider;

    /**
     * Memoized adapter; the activity's adapter field and the presenter's adapter argument are the
     * same object.
     */
    private Provider<AllTecherAdapter> allTecherAdapterProvider;

    /**
     * Holds an AllTeacherPresenter despite the field name; its first get() builds every input
     * below it.
     */
    private Provider<AllTeacherPresenter> teacherListPresenterProvider;

    /**
     * Private, so components are created only by Builder.build() after both inputs are checked.
     */
    private DaggerAllTeacherComponent(Builder builder) {

        initialize(builder);
    }

    /**
     * Returns an empty Builder; allTeacherModule(...) and appComponent(...) must both be called
     * before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call reads provider fields as they are at that moment. Every field must be
     * assigned before the line that passes it on, or that factory is handed null.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Needs the three AppComponent providers above, which is why they are assigned first.
        this.tmodelProvider =
                DoubleCheck.provider(
                        AllTeacherModel_Factory.create(repositoryManagerProvider,
                                gsonProvider,
                                applicationProvider));

        // Requires tmodelProvider to be set already; DoubleCheck keeps one model binding per
        // component.
        this.provideTeacherListModelProvider =
                DoubleCheck.provider(
                        AllTeacherModule_ProvideTeacherListModelFactory.create(
                                builder.allTeacherModule, tmodelProvider));

        // Depends only on the module, so its place among the AppComponent providers does not
        // matter.
        this.provideTeacherListViewProvider =
                DoubleCheck.provider(AllTeacherModule_ProvideTeacherListViewFactory.create(builder.allTeacherModule));

        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // Must come before the adapter provider, which captures this field when it is created.
        this.allTeacherListProvider =
                DoubleCheck.provider(AllTeacherModule_AllTeacherListFactory.create(builder.allTeacherModule));

        // Built from the module and the memoized list, so the adapter receives the same list the
        // presenter does.
        this.allTecherAdapterProvider =
                DoubleCheck.provider(
                        AllTeacherModule_AllTecherAdapterFactory.create(
                                builder.allTeacherModule, allTeacherListProvider));

        // Argument order follows the factory's parameters. The list precedes the adapter here, the
        // reverse of the AllCourses wiring.
        this.teacherListPresenterProvider =
                DoubleCheck.provider(
                        AllTeacherPresenter_Factory.create(
                                provideTeacherListModelProvider,
                                provideTeacherListViewProvider,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                allTeacherListProvider,
                                allTecherAdapterProvider));
    }

    /**
     * Delegates to injectAllTeacherActivity; injecting several activities with one component gives
     * them the same presenter and adapter.
     */
    @Override
    public void inject(AllTeacherActivity activity) {
        injectAllTeacherActivity(activity);
    }

    /**
     * The presenter's get() builds the adapter as one of its inputs. The adapter get() then
     * returns that memoized instance, so the activity and presenter hold the same adapter.
     */
    private AllTeacherActivity injectAllTeacherActivity(AllTeacherActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, teacherListPresenterProvider.get());
        AllTeacherActivity_MembersInjector.injectAdapter(instance, allTecherAdapterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs until build(). A later setter call replaces an earlier value.
     */
    public static final class Builder {
        private AllTeacherModule allTeacherModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before the AppComponent, throwing IllegalStateException with the
         * missing class's canonical name. Each call creates a new component with separate
         * singletons.
         */
        public AllTeacherComponent build() {
            if (allTeacherModule == null) {
                throw new IllegalStateException(AllTeacherModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAllTeacherComponent(this);
        }

        /**
         * A null module fails here with NullPointerException, so build() only reports inputs that
         * were never set.
         */
        public Builder allTeacherModule(AllTeacherModule allTeacherModule) {
            this.allTeacherModule = Preconditions.checkNotNull(allTeacherModule);
            return this;
        }

        /**
         * Same null check; the stored AppComponent backs every forwarding provider in this class.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Forwards to the AppComponent on each get() without caching. A null result becomes a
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
     * Same forwarding for the error handler, which only the presenter receives.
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
     * Forwards the Application to both the model and presenter factories.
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
