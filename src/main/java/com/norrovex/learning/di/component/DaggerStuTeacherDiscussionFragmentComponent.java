/*
 * Builds and holds the objects a StuTeacherDiscussionFragmentFragment needs, then hands it its
 * presenter. The Builder collects an AppComponent and a StuTeacherDiscussionModule, and initialize
 * wires providers from them. Services such as Gson, Application and the error handler are read
 * from the AppComponent on every request through small nested classes. The model, the contract
 * model and view, and the presenter are wrapped in DoubleCheck, so each is made once per
 * component. inject then writes that presenter into the fragment.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.StuTeacherDiscussionModelFactory;
import com.norrovex.learning.di.module.StuTeacherDiscussionModule;
import com.norrovex.learning.di.module.StuTeacherDiscussionViewFactory;
import com.norrovex.learning.mvp.contract.HistoryMessageContract;
import com.norrovex.learning.mvp.model.StuTeacherDiscussionFragmentModel;
import com.norrovex.learning.mvp.model.StuTeacherDiscussionFragmentModelFactory;
import com.norrovex.learning.mvp.presenter.StuTeacherDiscussionFragmentPresenter;
import com.norrovex.learning.mvp.presenter.StuTeacherDiscussionFragmentPresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.StuTeacherDiscussionFragmentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStuTeacherDiscussionFragmentComponent implements StuTeacherDiscussionFragmentInjector {
    private Provider<ImageLoader> serviceProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<StuTeacherDiscussionFragmentModel> model;
    private Provider<HistoryMessageContract.HistoryMessageModel> contractModelProvider;
    private Provider<HistoryMessageContract.HistoryMessageView> contractViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<AppManager> cacheProvider;
    private Provider<StuTeacherDiscussionFragmentPresenter> presenterProvider;

    /**
     * Private, so the only way to get a component is Builder.build, which has already refused a
     * missing module or AppComponent.
     */
    private DaggerStuTeacherDiscussionFragmentComponent(Builder builder) {

        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call captures the provider objects held in the fields at that
     * moment. A field must be assigned before it is passed on; moving the model line above the
     * three adapter lines would give its factory null references.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck creates the model on the first get() and returns that same instance on every
        // later call. It locks, so concurrent first calls still end up with one instance.
        this.model = DoubleCheck.provider(StuTeacherDiscussionFragmentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Both layers are cached, so the contract model given to the presenter can only ever reach
        // the one model instance.
        this.contractModelProvider = DoubleCheck.provider(StuTeacherDiscussionModelFactory.create(builder.module, model));
        // The view depends on the module alone; no AppComponent service feeds it.
        this.contractViewProvider = DoubleCheck.provider(StuTeacherDiscussionViewFactory.create(builder.module));
        // The error handler, image loader and app manager are not wrapped in DoubleCheck, so each
        // get() asks the AppComponent again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // Argument order must match the presenter factory's parameters: contract model, view,
        // error handler, application, image loader, app manager. Because the result is cached,
        // inject(a) followed by inject(b) on one component gives both fragments the same
        // presenter.
        this.presenterProvider = DoubleCheck.provider(StuTeacherDiscussionFragmentPresenterFactory.create(contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, serviceProvider, cacheProvider));
    }


    private StuTeacherDiscussionFragmentFragment injectFragment(StuTeacherDiscussionFragmentFragment instance) {

        // This get() creates the presenter on first use, and later injects reuse it. The value is
        // written straight into the fragment's mPresenter field.
        BaseFragment_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(StuTeacherDiscussionFragmentFragment fragment) {

        this.injectFragment(fragment);
    }

    /**
     * Holds the two required inputs. build() does not reset them, so a second build() makes
     * another component with its own cached instances.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private StuTeacherDiscussionModule module;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException, so build's null checks only catch a
         * setter that was never called.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder stuTeacherDiscussionModule(StuTeacherDiscussionModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first, so if neither input was set the exception names
         * StuTeacherDiscussionModule.
         */
        public StuTeacherDiscussionFragmentInjector build() {
            if (this.module == null) {
                throw new IllegalStateException(StuTeacherDiscussionModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DaggerStuTeacherDiscussionFragmentComponent(this);
        }
    }

    /**
     * Each nested provider holds only the AppComponent and forwards every get() to one of its
     * accessor methods.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // A null from the AppComponent becomes a NullPointerException carrying this message
            // instead of flowing into a factory.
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
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies appManager(). It is stored in the cacheProvider field and passed last to the
     * presenter factory.
     */
    private static class CacheProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        CacheProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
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
            // Fetched fresh on every call; only the presenter factory receives this provider here.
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
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
