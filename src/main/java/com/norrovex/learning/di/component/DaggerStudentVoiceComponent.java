/*
 * Wires the student voice screen: given an AppComponent and a StudentVoiceModule through the
 * Builder, it builds a graph of providers once in initialize, then fills a StudentVoiceActivity's
 * presenter and four adapters in inject. App-wide objects come through small Provider classes that
 * ask the AppComponent on every get(). Module-made objects are wrapped in DoubleCheck, so each is
 * created at most once per component. Because the activity and the presenter factory draw from the
 * same memoized providers, repeated get() calls on a list or adapter provider return one instance.
 * Build the component with both inputs set, then call inject for each activity.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.StudentVoiceModule_ProvideChatContentListFactory;
import com.norrovex.learning.di.module.StudentVoiceModule_ProvideHistoryMsgListFactory;
import com.norrovex.learning.di.module.HistoryVoiceListFactory;
import com.norrovex.learning.di.module.StudentVoiceModule_ProvideDanMuAdapterFactory;
import com.norrovex.learning.di.module.StringAdapterFactory;
import com.norrovex.learning.di.module.StudentVoiceModule_ProvideStringListFactory;
import com.norrovex.learning.di.module.StudentVoiceModule_ProvideChatAdapterFactory;
import com.norrovex.learning.di.module.StudentVoiceContractFactory;
import com.norrovex.learning.di.module.StudentVoiceModule;
import com.norrovex.learning.di.module.StudentVoiceViewFactory;
import com.norrovex.learning.di.module.StuHistoryVoiceAdapterFactory;
import com.norrovex.learning.mvp.contract.ChatRoomContract;
import com.norrovex.learning.mvp.model.StudentVoiceModel;
import com.norrovex.learning.mvp.model.StudentVoiceModelFactory;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.presenter.StudentVoicePresenter;
import com.norrovex.learning.mvp.presenter.StudentVoicePresenterFactory;
import com.norrovex.learning.mvp.ui.activity.StudentVoiceActivity;
import com.norrovex.learning.mvp.ui.activity.StudentVoiceActivity_MembersInjector;
import com.norrovex.learning.mvp.ui.adapter.ImagePagerAdapter;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;
import com.norrovex.learning.mvp.ui.adapter.StuHistoryVoiceMSgAdapter;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStudentVoiceComponent implements StudentVoiceActivityInjector {
    /**
     * Memoized StudentVoiceModel built from the repository manager, Gson and Application; the view
     * provider below passes it to the module.
     */
    private Provider<StudentVoiceModel> model;

    /**
     * Supplies the ChatRoomContract.ChatRoomModel the module builds from model, while contractView
     * supplies the ChatRoomView; both go to the presenter.
     */
    private Provider<ChatRoomContract.ChatRoomModel> view;

    private Provider<ChatRoomContract.ChatRoomView> contractView;

    /**
     * Supplies the AppComponent's IRepositoryManager, fetched anew on each get() because this
     * provider is not memoized.
     */
    private Provider<IRepositoryManager> appManager;

    private Provider<RxErrorHandler> rxErrorHandler;

    private Provider<Application> application;

    /**
     * Supplies the AppComponent's ImageLoader, which reaches the presenter through this field.
     */
    private Provider<ImageLoader> responseErrorListener;

    /**
     * Supplies the AppComponent's AppManager, which reaches the presenter through this field.
     */
    private Provider<AppManager> cacheManager;

    /**
     * Memoized history voice list; historyVoiceAdapter and the presenter factory both receive this
     * provider, so any get() on it returns the same list object.
     */
    private Provider<List<HistoryVoiceMsgEntity>> historyVoiceMsgs;

    private Provider<StuHistoryVoiceMSgAdapter> historyVoiceAdapter;

    private Provider<List<HistoryMsgEntity>> historyMsgs;

    private Provider<RecyclerDanMuAdapter> danMuAdapter;

    private Provider<List<ChatContentEntity>> chatContents;

    private Provider<StudentVoiceChatAdapter> chatAdapter;

    private Provider<Gson> gson;

    private Provider<StudentVoicePresenter> presenter;

    /**
     * names and adapter feed only the activity's ImagePagerAdapter and are not handed to the
     * presenter factory.
     */
    private Provider<List<String>> names;

    private Provider<ImagePagerAdapter> adapter;

    /**
     * Private so that only Builder.build can create it, and only after both of its inputs are
     * checked.
     */
    private DaggerStudentVoiceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Order matters here: each factory captures the provider fields handed to it at this
        // moment, so a field used further down must already be assigned or the factory would hold
        // null.
        this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

        this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

        this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

        // DoubleCheck makes the first get() build the model and every later get() return that same
        // instance.
        this.model =
                DoubleCheck.provider(
                        StudentVoiceModelFactory.create(appManager, gson, application));

        this.view =
                DoubleCheck.provider(StudentVoiceContractFactory.create(builder.module, model));

        this.contractView = DoubleCheck.provider(StudentVoiceViewFactory.create(builder.module));

        this.rxErrorHandler =
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

        this.responseErrorListener =
                new com_jess_arms_di_component_AppComponent_responseErrorListener(builder.appComponent);

        this.cacheManager =
                new com_jess_arms_di_component_AppComponent_cacheManager(builder.appComponent);

        // The list provider is assigned before the adapter factory below so the adapter factory
        // receives a non-null provider; chatContents and chatAdapter follow the same order.
        this.historyVoiceMsgs = DoubleCheck.provider(HistoryVoiceListFactory.create(builder.module));

        this.historyVoiceAdapter =
                DoubleCheck.provider(StuHistoryVoiceAdapterFactory.create(builder.module, historyVoiceMsgs));

        this.historyMsgs = DoubleCheck.provider(StudentVoiceModule_ProvideHistoryMsgListFactory.create(builder.module));

        this.danMuAdapter =
                DoubleCheck.provider(StudentVoiceModule_ProvideDanMuAdapterFactory.create(builder.module, historyMsgs));

        this.chatContents = DoubleCheck.provider(StudentVoiceModule_ProvideChatContentListFactory.create(builder.module));

        this.chatAdapter =
                DoubleCheck.provider(StudentVoiceModule_ProvideChatAdapterFactory.create(builder.module, chatContents));

        // Takes twelve providers but builds nothing yet; the whole graph behind them is resolved
        // on the first presenter.get() during injection.
        this.presenter =
                DoubleCheck.provider(
                        StudentVoicePresenterFactory.create(
                                view,
                                contractView,
                                rxErrorHandler,
                                application,
                                responseErrorListener,
                                cacheManager,
                                historyVoiceAdapter,
                                historyVoiceMsgs,
                                danMuAdapter,
                                historyMsgs,
                                chatAdapter,
                                chatContents));

        this.names = DoubleCheck.provider(StudentVoiceModule_ProvideStringListFactory.create(builder.module));

        this.adapter = DoubleCheck.provider(StringAdapterFactory.create(builder.module, names));
    }

    /**
     * Sets the presenter first, then the four adapters. Since every provider read here is
     * memoized, a second activity injected by the same component receives the same presenter and
     * adapter instances as the first.
     */
    private StudentVoiceActivity injectMembers(StudentVoiceActivity instance) {
        // The presenter goes in through BaseActivity's injector, the adapters through
        // StudentVoiceActivity's.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        StudentVoiceActivity_MembersInjector.injectAdapter(instance, adapter.get());
        StudentVoiceActivity_MembersInjector.injectHistoryAdapter(instance, historyVoiceAdapter.get());
        StudentVoiceActivity_MembersInjector.injectChatAdapter(instance, chatAdapter.get());
        StudentVoiceActivity_MembersInjector.injectDanMuAdapter(instance, danMuAdapter.get());
        return instance;
    }

    @Override
    public void inject(StudentVoiceActivity activity) {
        injectMembers(activity);
    }

    /**
     * Both setters reject null at once through checkNotNull; calling a setter again replaces the
     * earlier value.
     */
    public static final class Builder {
        private StudentVoiceModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder studentVoiceModule(StudentVoiceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the AppComponent, so when both are missing the exception
         * names StudentVoiceModule.
         */
        public StudentVoiceActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(StudentVoiceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerStudentVoiceComponent(this);
        }
    }

    /**
     * Each of the six AppComponent adapters below forwards get() to one AppComponent method with
     * no caching and throws NullPointerException with the given message if that method returns
     * null.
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
     * Forwards appComponent.imageLoader() and is stored in the responseErrorListener field.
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
     * Forwards appComponent.appManager() and is stored in the cacheManager field.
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
