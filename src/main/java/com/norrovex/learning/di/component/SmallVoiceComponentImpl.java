/*
 * Assembles the object graph for SmallVoiceActivity. A Builder collects an AppComponent and a
 * SmallVoiceModule, build() checks that both are present, and initialize wires one Provider per
 * dependency. inject() then fills the activity's presenter and five adapters from those providers.
 * App-wide services (repository manager, Gson, Application, error handler, image loader, app
 * manager) are read from the AppComponent through small nested providers on every request. The
 * model, contracts, lists, adapters and presenter are wrapped in DoubleCheck, so each is created
 * once per component, and the presenter and the adapters are built from the very same list
 * providers.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ChatContentListFactory;
import com.norrovex.learning.di.module.HistoryMsgListFactory;
import com.norrovex.learning.di.module.HistoryVoiceMsgAdapterFactory;
import com.norrovex.learning.di.module.HistoryVoiceMsgListFactory;
import com.norrovex.learning.di.module.PersonListDialogAdapterFactory;
import com.norrovex.learning.di.module.RecyclerDanMuAdapterFactory;
import com.norrovex.learning.di.module.SmallVoiceModule;
import com.norrovex.learning.di.module.SmallVoiceModelFactory;
import com.norrovex.learning.di.module.SmallVoiceViewFactory;
import com.norrovex.learning.di.module.StringListAdapterFactory;
import com.norrovex.learning.di.module.StringListFactory;
import com.norrovex.learning.di.module.TeacherVoiceChatAdapterFactory;
import com.norrovex.learning.di.module.UserOnlineListFactory;
import com.norrovex.learning.mvp.contract.ChatContract;
import com.norrovex.learning.mvp.model.SmallVoiceModel;
import com.norrovex.learning.mvp.model.SmallVoiceModel_Factory;
import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.model.entity.HistoryMsgEntity;
import com.norrovex.learning.mvp.model.entity.HistoryVoiceMsgEntity;
import com.norrovex.learning.mvp.model.entity.UserOnlineEntity;
import com.norrovex.learning.mvp.presenter.SmallVoicePresenter;
import com.norrovex.learning.mvp.presenter.SmallVoicePresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.SmallVoiceActivity;
import com.norrovex.learning.mvp.ui.activity.SmallVoiceActivityMembersInjector;
import com.norrovex.learning.mvp.ui.adapter.ImagePagerAdapter;
import com.norrovex.learning.mvp.ui.adapter.PersonListDialogAdapter;
import com.norrovex.learning.mvp.ui.adapter.RecyclerDanMuAdapter;
import com.norrovex.learning.mvp.ui.adapter.TeacherVoiceChatAdapter;
import com.norrovex.learning.mvp.ui.adapter.TearchHistoryVoiceMSgAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SmallVoiceComponentImpl implements SmallVoiceActivityInjector {
  /**
   * Every Provider field is assigned exactly once, in initialize, which the constructor runs, so
   * no inject call can read one before it is set.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model built from the repository manager, Gson and Application;
   * smallVoiceModelContract hands it to the presenter as ChatContract.ChatModel by way of the
   * module.
   */
  private Provider<SmallVoiceModel> smallVoiceModel;

  private Provider<ChatContract.ChatModel> smallVoiceModelContract;

  private Provider<ChatContract.ChatView> smallVoiceViewContract;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> httpHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * historyVoiceMsgAdapter and the presenter are both created from this one memoized provider, so
   * they are given the same list object. The same pairing holds for historyMsgList with
   * danMuAdapter, chatContentList with teacherVoiceChatAdapter, and userOnlineList with
   * personListDialogAdapter.
   */
  private Provider<List<HistoryVoiceMsgEntity>> historyVoiceMsgList;

  private Provider<TearchHistoryVoiceMSgAdapter> historyVoiceMsgAdapter;

  private Provider<List<HistoryMsgEntity>> historyMsgList;

  private Provider<RecyclerDanMuAdapter> danMuAdapter;

  private Provider<List<ChatContentEntity>> chatContentList;

  private Provider<TeacherVoiceChatAdapter> teacherVoiceChatAdapter;

  private Provider<List<UserOnlineEntity>> userOnlineList;

  private Provider<PersonListDialogAdapter> personListDialogAdapter;

  private Provider<SmallVoicePresenter> smallVoicePresenter;

  private Provider<List<String>> stringList;

  /**
   * Built from stringList through the module and handed only to the activity; it is not among the
   * presenter's inputs.
   */
  private Provider<ImagePagerAdapter> chatAdapter;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent, so initialize reads both without further checks.
   */
  private SmallVoiceComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers storing the raw nested Provider types in typed fields. Order
   * matters: each create call receives the field values as they are at that moment, so a field
   * must be assigned before any later line passes it. Moving smallVoicePresenter above its inputs
   * would hand the factory null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck.provider memoizes: the first get() runs the factory, and every later get() on
    // this component returns that same model.
    this.smallVoiceModel =
        dagger.internal.DoubleCheck.provider(SmallVoiceModel_Factory.create(imageLoaderProvider, gsonProvider, applicationProvider));
    this.smallVoiceModelContract =
        dagger.internal.DoubleCheck.provider(
            SmallVoiceModelFactory.create(builder.module, smallVoiceModel));
    // The view contract comes from the module alone, with no other inputs, and is cached like the
    // model.
    this.smallVoiceViewContract =
        dagger.internal.DoubleCheck.provider(SmallVoiceViewFactory.create(builder.module));
    // These three are not wrapped in DoubleCheck, so each get() asks the AppComponent again
    // instead of holding a result here.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.historyVoiceMsgList =
        dagger.internal.DoubleCheck.provider(
            HistoryVoiceMsgListFactory.create(builder.module));
    this.historyVoiceMsgAdapter =
        dagger.internal.DoubleCheck.provider(HistoryVoiceMsgAdapterFactory.create(builder.module, historyVoiceMsgList));
    this.historyMsgList =
        dagger.internal.DoubleCheck.provider(
            HistoryMsgListFactory.create(builder.module));
    this.danMuAdapter =
        dagger.internal.DoubleCheck.provider(RecyclerDanMuAdapterFactory.create(builder.module, historyMsgList));
    this.chatContentList =
        dagger.internal.DoubleCheck.provider(
            ChatContentListFactory.create(builder.module));
    this.teacherVoiceChatAdapter =
        dagger.internal.DoubleCheck.provider(
            TeacherVoiceChatAdapterFactory.create(builder.module, chatContentList));
    this.userOnlineList =
        dagger.internal.DoubleCheck.provider(
            UserOnlineListFactory.create(builder.module));
    this.personListDialogAdapter =
        dagger.internal.DoubleCheck.provider(
            PersonListDialogAdapterFactory.create(builder.module, userOnlineList));
    // The presenter takes fourteen providers. The list and adapter providers among them are the
    // memoized ones assigned above, so any get() made for the presenter returns the same objects
    // the activity is injected with.
    this.smallVoicePresenter =
        dagger.internal.DoubleCheck.provider(
            SmallVoicePresenter_Factory.create(
                smallVoiceModelContract,
                smallVoiceViewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider,
                historyVoiceMsgAdapter,
                historyVoiceMsgList,
                danMuAdapter,
                historyMsgList,
                teacherVoiceChatAdapter,
                chatContentList,
                personListDialogAdapter,
                userOnlineList));
    // stringList and chatAdapter come last because nothing above depends on them; only the
    // injection step reads them.
    this.stringList =
        dagger.internal.DoubleCheck.provider(
            StringListFactory.create(builder.module));
    this.chatAdapter =
        dagger.internal.DoubleCheck.provider(
            StringListAdapterFactory.create(builder.module, stringList));
  }

  /**
   * The instance returned by the helper is discarded; injection happens in place on arg0.
   */
  @Override
  public void inject(SmallVoiceActivity arg0) {
    injectSmallVoiceActivity(arg0);
  }

  /**
   * The presenter is fetched first, and on the first injection that get() forces the whole chain
   * (model, contracts, lists and adapters) to be built. Every provider read here is memoized, so
   * injecting two activities through one component gives both the same presenter and the same
   * adapters.
   */
  private SmallVoiceActivity injectSmallVoiceActivity(
      SmallVoiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, smallVoicePresenter.get());
    SmallVoiceActivityMembersInjector.injectAdapter(instance, chatAdapter.get());
    SmallVoiceActivityMembersInjector.injectHistoryAdapter(
        instance, historyVoiceMsgAdapter.get());
    SmallVoiceActivityMembersInjector.injectTeacherChatAdapter(
        instance, teacherVoiceChatAdapter.get());
    SmallVoiceActivityMembersInjector.injectPersonListAdapter(
        instance, personListDialogAdapter.get());
    SmallVoiceActivityMembersInjector.injectDanMuAdapter(instance, danMuAdapter.get());
    return instance;
  }

  /**
   * Calls appComponent.appManager() on every get(); this class keeps nothing between calls.
   */
  private static class AppManagerProvider implements Provider {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public AppManager provide() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Reads appComponent.imageLoader() anew on each get(). A null result makes checkNotNull throw a
   * NullPointerException carrying the given message.
   */
  private static class HttpHandlerProvider implements Provider {
    private final AppComponent appComponent;

    HttpHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public ImageLoader provide() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  private static class RxErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provide() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Gson provide() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Supplies appComponent.repositoryManager() on each get() and fails with a NullPointerException
   * if that call returns null.
   */
  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public IRepositoryManager provide() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Holds the two required inputs until build(); they may be set in either order.
   */
  public static final class Builder {
    private SmallVoiceModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Stores the app component. Preconditions.checkNotNull throws a NullPointerException on null,
     * so a null never reaches build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder smallVoiceModule(SmallVoiceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming the first
     * one missing. If both are missing, only the module is reported.
     */
    public SmallVoiceActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(SmallVoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SmallVoiceComponentImpl(this);
    }
  }
}
