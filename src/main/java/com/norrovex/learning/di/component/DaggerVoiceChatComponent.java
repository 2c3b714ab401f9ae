/*
 * Assembles the voice chat screen's objects from a VoiceChatModule and an AppComponent, then hands
 * the resulting presenter to a VoiceChatFragment. Callers go through builder(), set both inputs
 * and call build(). build() runs initialize(), which only links providers together and creates no
 * model, view or presenter yet. The first inject() call triggers that construction chain. Values
 * read from AppComponent are fetched again on every request, while the model, contract model, view
 * and presenter are each built once per component and reused.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.VoiceChatContractModelFactory;
import com.norrovex.learning.di.module.VoiceChatModule;
import com.norrovex.learning.di.module.VoiceChatViewFactory;
import com.norrovex.learning.mvp.contract.VoiceMessageContract;
import com.norrovex.learning.mvp.model.VoiceChatModel;
import com.norrovex.learning.mvp.model.VoiceChatModelFactory;
import com.norrovex.learning.mvp.presenter.VoiceChatPresenter;
import com.norrovex.learning.mvp.presenter.VoiceChatPresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.VoiceChatFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Dagger component that builds the presenter for VoiceChatFragment and injects it.
public final class DaggerVoiceChatComponent implements VoiceChatFragmentInjector {
  private Provider<VoiceChatModel> voiceChatModel;

  private Provider<VoiceMessageContract.VoiceMessageModel> contractModel;

  private Provider<VoiceMessageContract.VoiceMessageView> contractView;

  /**
   * The next six fields read straight through to AppComponent. By type, httpErrorListener supplies
   * the ImageLoader and imageLoader supplies the AppManager.
   */
  private Provider<RxErrorHandler> rxErrorHandler;
  private Provider<IRepositoryManager> appManager;
  private Provider<Gson> gson;
  private Provider<Application> application;
  private Provider<ImageLoader> httpErrorListener;
  private Provider<AppManager> imageLoader;
  /**
   * Wrapped in DoubleCheck, so the first get() builds the presenter and later calls on this
   * component return that same instance. Two fragments injected through one component therefore
   * share it.
   */
  private Provider<VoiceChatPresenter> voiceChatPresenter;

  /**
   * Private, so instances come only from Builder.build(), after both inputs have been checked.
   */
  private DaggerVoiceChatComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the field values as they stand at the time of the
   * call. So appManager, gson and application must be assigned before voiceChatModel, and every
   * input before voiceChatPresenter. Moving a line up would hand a factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.voiceChatModel = DoubleCheck.provider(VoiceChatModelFactory.create(appManager, gson, application));
    this.contractModel = DoubleCheck.provider(VoiceChatContractModelFactory.create(builder.voiceChatModule, voiceChatModel));
    this.contractView = DoubleCheck.provider(VoiceChatViewFactory.create(builder.voiceChatModule));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.httpErrorListener = new HttpErrorListenerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // Arguments are positional and must follow the parameter order of
    // VoiceChatPresenterFactory.create. The fifth is the ImageLoader provider and the sixth the
    // AppManager provider.
    this.voiceChatPresenter =
        DoubleCheck.provider(VoiceChatPresenterFactory.create(contractModel, contractView, rxErrorHandler, application, httpErrorListener, imageLoader));
  }

  @Override
  public void inject(VoiceChatFragment fragment) {
    // The fragment returned by the helper is discarded.
    injectVoiceChatFragment(fragment);
  }

  private VoiceChatFragment injectVoiceChatFragment(VoiceChatFragment instance) {
    // This get() is what first builds the model, view and presenter. Repeated injections reuse the
    // cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, voiceChatPresenter.get());
    return instance;
  }

  public static final class Builder {
    private VoiceChatModule voiceChatModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if neither input was set the message names VoiceChatModule.
     */
    public VoiceChatFragmentInjector build() {
      if (voiceChatModule == null) {
        throw new IllegalStateException(VoiceChatModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoiceChatComponent(this);
    }

    public Builder voiceChatModule(VoiceChatModule voiceChatModule) {
      // A null argument throws NullPointerException at once, so build() sees an unset field only
      // when the setter was never called. A second call replaces the first value.
      this.voiceChatModule = Preconditions.checkNotNull(voiceChatModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: every get() calls appComponent.repositoryManager() again. The other pass-through providers below
   * behave the same way.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the component method surfaces here as a NullPointerException with the message
      // below, at the time of the get() call rather than at build().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Read by both the model factory and the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the ImageLoader returned by appComponent.imageLoader() and backs the field
   * httpErrorListener.
   */
  private static class HttpErrorListenerProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpErrorListenerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppManager returned by appComponent.appManager() and backs the field imageLoader,
   * which is the presenter factory's last argument.
   */
  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
