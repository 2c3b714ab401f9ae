/*
 * Builds the object graph that gives a ChatFragmentFragment its presenter. The nested builder
 * takes a ChatFragmentModule and an AppComponent, build() creates the component, and initialize
 * wires the providers. Some providers are thin wrappers that read app-wide objects from the
 * AppComponent; others are double-checked providers for the chat model, its contract binding, the
 * view and the presenter. inject() asks the presenter provider for an instance and stores it in
 * the fragment through BaseFragment_MembersInjector. The model, binding, view and presenter are
 * built once per component instance and reused by later inject calls.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ChatFragmentModelFactory;
import com.norrovex.learning.di.module.ChatFragmentModule;
import com.norrovex.learning.di.module.ChatFragmentViewFactory;
import com.norrovex.learning.mvp.contract.ChatFragmentContract;
import com.norrovex.learning.mvp.model.ChatFragmentModel;
import com.norrovex.learning.mvp.model.ChatFragmentModel_Factory;
import com.norrovex.learning.mvp.presenter.ChatFragmentPresenter;
import com.norrovex.learning.mvp.presenter.ChatFragmentPresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.ChatFragmentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChatFragmentComponent implements ChatFragmentInjector {
  /**
   * Provider of the AppManager, passed to the presenter factory as its last argument.
   */
  private Provider<AppManager> imageLoaderProvider;

  /**
   * Provider of the ImageLoader, passed to the presenter factory as its fifth argument.
   */
  private Provider<ImageLoader> httpClientProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck, so there is one ChatFragmentModel per component;
   * chatFragmentModelBinding reads it to get the contract-typed model.
   */
  private Provider<ChatFragmentModel> chatFragmentModel;

  private Provider<ChatFragmentContract.ChatModel> chatFragmentModelBinding;

  private Provider<ChatFragmentContract.ChatView> chatFragmentView;

  /**
   * Memoized presenter, so every inject call on the same component gives the fragment the same
   * instance.
   */
  private Provider<ChatFragmentPresenter> chatFragmentPresenter;

  /**
   * Provider of the IRepositoryManager, the first dependency of ChatFragmentModel_Factory.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private DaggerChatFragmentComponent(DaggerChatFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerChatFragmentComponentBuilder builder() {
    return new DaggerChatFragmentComponentBuilder();
  }

  /**
   * Order matters here. Each factory keeps the provider fields as they are when create runs, so a
   * provider must be assigned before any factory that takes it. Moving the presenter factory above
   * the rxErrorHandlerProvider assignment would hand it a null provider. The AppComponent wrappers
   * call the AppComponent on every get, while DoubleCheck builds each chat object lazily, at most
   * once.
   */
  private void initialize(final DaggerChatFragmentComponentBuilder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model gets the repository manager, Gson and Application providers; nothing is built
    // until the first get.
    this.chatFragmentModel =
        DoubleCheck.provider(ChatFragmentModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The module's provideModel passes the model straight through as the ChatModel type, so this
    // binding and chatFragmentModel yield the same object.
    this.chatFragmentModelBinding =
        DoubleCheck.provider(ChatFragmentModelFactory.create(builder.chatFragmentModule, chatFragmentModel));
    // The view comes from the module's stored view; a null view makes the first get throw
    // NullPointerException.
    this.chatFragmentView =
        DoubleCheck.provider(ChatFragmentViewFactory.create(builder.chatFragmentModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.chatFragmentPresenter =
        DoubleCheck.provider(
                ChatFragmentPresenter_Factory.create(
                    chatFragmentModelBinding,
                    chatFragmentView,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    httpClientProvider,
                    imageLoaderProvider));
  }

  /**
   * Getting the presenter here is what first builds the chain: the presenter, then the binding,
   * model and view. For example, injecting two fragments through one component stores the same
   * presenter object in both.
   */
  private ChatFragmentFragment injectFragment(ChatFragmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, chatFragmentPresenter.get());
    return instance;
  }

  @Override
  public void inject(ChatFragmentFragment fragment) {
    injectFragment(fragment);
  }

  public static final class DaggerChatFragmentComponentBuilder {
    private ChatFragmentModule chatFragmentModule;

    private AppComponent appComponent;

    private DaggerChatFragmentComponentBuilder() {}

    /**
     * Both inputs are required, and a missing one raises IllegalStateException naming the unset
     * type, so a component is never built with a null module or AppComponent.
     */
    public ChatFragmentInjector build() {
      if (chatFragmentModule == null) {
        throw new IllegalStateException(ChatFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChatFragmentComponent(this);
    }

    public DaggerChatFragmentComponentBuilder chatFragmentModule(
        ChatFragmentModule chatFragmentModule) {
      // A null module is rejected at once with NullPointerException, before build runs.
      this.chatFragmentModule = Preconditions.checkNotNull(chatFragmentModule);
      return this;
    }

    /**
     * Despite sharing its name with the component's private initialize, this only stores the
     * AppComponent for build to use; a null value throws NullPointerException here.
     */
    public DaggerChatFragmentComponentBuilder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Nothing is cached here: each get() calls appComponent.appManager() again and throws
   * NullPointerException with this message on null. The providers below follow the same pattern
   * with their own method.
   */
  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpClientProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Supplies the IRepositoryManager that ChatFragmentModel_Factory consumes.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
