/*
 * Wires the dependencies of StudentVoiceChatActivity and injects both a presenter and a
 * StudentVoiceChatAdapter. The Builder collects an AppComponent and a StudentVoiceChatModule.
 * initialize turns AppComponent services into a cached model and MessageListContract model, and
 * adds a cached view, a cached list of ChatContentEntity and an adapter built from that list. The
 * presenter receives the adapter and list providers too, so it and the activity work with the same
 * cached adapter and list. inject fills the activity, presenter first and adapter second.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.StudentVoiceChatModule_ProvideChatListFactory;
import com.norrovex.learning.di.module.StudentVoiceChatAdapterFactory;
import com.norrovex.learning.di.module.StudentVoiceChatModelFactory;
import com.norrovex.learning.di.module.StudentVoiceChatModule;
import com.norrovex.learning.di.module.StudentVoiceChatViewFactory;
import com.norrovex.learning.mvp.contract.MessageListContract;
import com.norrovex.learning.mvp.model.StudentVoiceChatModel;
import com.norrovex.learning.mvp.model.StudentVoiceChatModel_Factory;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.presenter.StudentVoiceChatPresenter;
import com.norrovex.learning.mvp.presenter.StudentVoiceChatPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.StudentVoiceChatActivity;
import com.norrovex.learning.mvp.ui.activity.StudentVoiceChatActivityMembersInjector;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used through StudentVoiceChatActivityInjector; inject is its only public instance method.
 */
public final class DaggerStudentVoiceChatComponent implements StudentVoiceChatActivityInjector {
    private Provider<ImageLoader> serviceProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<StudentVoiceChatModel> model;
    private Provider<MessageListContract.MessageListModel> contractModelProvider;
    private Provider<MessageListContract.MessageListView> contractViewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<AppManager> cacheProvider;
    /**
     * Cached list; both the adapter factory and the presenter factory hold this same provider, so
     * any get() on it returns one list per component.
     */
    private Provider<List<ChatContentEntity>> chatContentListProvider;
    /**
     * Cached adapter; it is both given to the presenter factory and written into the activity.
     */
    private Provider<StudentVoiceChatAdapter> adapterProvider;
    private Provider<StudentVoiceChatPresenter> presenterProvider;

    private DaggerStudentVoiceChatComponent(Builder builder) {

        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call copies the current field values, so a provider must be assigned before it
     * is passed on. For example, the list provider is set before the adapter line, and the adapter
     * before the presenter line.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck builds the model on the first get() and returns that instance from then on.
        this.model = DoubleCheck.provider(StudentVoiceChatModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module adapts the cached model to MessageListContract.MessageListModel; this result
        // is cached too.
        this.contractModelProvider = DoubleCheck.provider(StudentVoiceChatModelFactory.create(builder.module, model));
        this.contractViewProvider = DoubleCheck.provider(StudentVoiceChatViewFactory.create(builder.module));
        // These three are not cached here; each get() goes back to the AppComponent.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.cacheProvider = new CacheProvider(builder.appComponent);
        // The list comes from the module only. Wrapping it means repeated requests within this
        // component share one list object.
        this.chatContentListProvider = DoubleCheck.provider(StudentVoiceChatModule_ProvideChatListFactory.create(builder.module));
        // The adapter factory receives the list provider, not a list, so no list is created until
        // something first asks for the adapter.
        this.adapterProvider = DoubleCheck.provider(StudentVoiceChatAdapterFactory.create(builder.module, chatContentListProvider));
        // Eight arguments in the presenter factory's order. The last two are the same cached
        // adapter and list providers used above, not separate copies.
        this.presenterProvider = DoubleCheck.provider(StudentVoiceChatPresenterFactory.create(contractModelProvider, contractViewProvider, errorHandlerProvider, applicationProvider, serviceProvider, cacheProvider, adapterProvider, chatContentListProvider));
    }


    /**
     * Returns the activity it received; inject ignores the return value.
     */
    private StudentVoiceChatActivity injectActivity(StudentVoiceChatActivity instance) {

        // The first get() creates the presenter and its cached dependencies on demand. A second
        // inject on this component reuses it.
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        // The adapter provider is cached, so this is the instance any get() on adapterProvider
        // returns, including one made while building the presenter.
        StudentVoiceChatActivityMembersInjector.injectAdapter(instance, this.adapterProvider.get());
        return instance;
    }

    @Override
    public void inject(StudentVoiceChatActivity activity) {

        this.injectActivity(activity);
    }

    /**
     * Requires both an AppComponent and a StudentVoiceChatModule before build().
     */
    public static final class Builder {
        private AppComponent appComponent;
        private StudentVoiceChatModule module;

        private Builder() {
        }

        /**
         * Stores the AppComponent, throwing a NullPointerException at once if it is null; it is
         * separate from the component's private initialize(Builder).
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder studentVoiceChatModule(StudentVoiceChatModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first, so with neither input set the IllegalStateException names
         * StudentVoiceChatModule.
         */
        public StudentVoiceChatActivityInjector build() {
            if (this.module == null) {
                throw new IllegalStateException(StudentVoiceChatModule.class.getCanonicalName() + " must be set");
            }
            if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new DaggerStudentVoiceChatComponent(this);
        }
    }

    /**
     * Each nested provider keeps only the AppComponent and forwards every get() to one accessor,
     * with no caching.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            // A null from the AppComponent becomes a NullPointerException with this message rather
            // than reaching a factory.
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
            // This Application reaches both the model factory and the presenter factory.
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
            // Used only by the model factory in this component.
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
            // Supplies appManager(), which is the value held in cacheProvider.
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
            // Read anew from the AppComponent each time the presenter factory asks.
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
            // Supplies imageLoader(), which is the value held in serviceProvider.
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
