/*
 * Builds the voice user screen's model, OnlineStatus contract view and presenter from a
 * VoiceUserModule and an AppComponent, then sets the presenter on a VoiceUserFragment. The
 * sequence is builder(), both setters, then build(), which rejects a missing input. initialize()
 * links the providers without creating any object. The chain is first built when inject() requests
 * the presenter. From then on the model, contract model, view and presenter are reused for this
 * component, and AppComponent values are fetched again each time they are needed.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.VoiceUserContractModelFactory;
import com.norrovex.learning.di.module.VoiceUserModule;
import com.norrovex.learning.di.module.VoiceUserViewFactory;
import com.norrovex.learning.mvp.contract.OnlineStatusContract;
import com.norrovex.learning.mvp.model.VoiceUserModel;
import com.norrovex.learning.mvp.model.VoiceUserModelFactory;
import com.norrovex.learning.mvp.presenter.VoiceUserPresenter;
import com.norrovex.learning.mvp.presenter.VoiceUserPresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.VoiceUserFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Dagger component that builds the presenter for VoiceUserFragment and injects it.
public final class DaggerVoiceUserComponent implements VoiceUserFragmentInjector {
  /**
   * Cached model created from the repository manager, Gson and Application providers and fed into
   * contractModel.
   */
  private Provider<VoiceUserModel> voiceUserModel;

  /**
   * Model contract typed as OnlineStatusContract.OnlineStatusModel, produced by the module from
   * voiceUserModel and cached.
   */
  private Provider<OnlineStatusContract.OnlineStatusModel> contractModel;

  private Provider<OnlineStatusContract.OnlineStatusView> contractView;

  /**
   * These six fields pass through to AppComponent. Going by type, httpErrorListener gives the
   * ImageLoader and imageLoader gives the AppManager.
   */
  private Provider<RxErrorHandler> rxErrorHandler;
  private Provider<IRepositoryManager> appManager;
  private Provider<Gson> gson;
  private Provider<Application> application;
  private Provider<ImageLoader> httpErrorListener;
  private Provider<AppManager> imageLoader;
  /**
   * DoubleCheck caches the presenter after the first get(), so every fragment injected through
   * this component shares it.
   */
  private Provider<VoiceUserPresenter> voiceUserPresenter;

  private DaggerVoiceUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call takes the provider fields as they are at that instant, so dependencies are
   * assigned before their users. Putting the presenter line earlier would give its factory null
   * providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.voiceUserModel = DoubleCheck.provider(VoiceUserModelFactory.create(appManager, gson, application));
    this.contractModel = DoubleCheck.provider(VoiceUserContractModelFactory.create(builder.voiceUserModule, voiceUserModel));
    this.contractView = DoubleCheck.provider(VoiceUserViewFactory.create(builder.voiceUserModule));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.httpErrorListener = new HttpErrorListenerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // Positional arguments that must follow the parameter order of
    // VoiceUserPresenterFactory.create. The fifth is the ImageLoader provider and the sixth the
    // AppManager provider.
    this.voiceUserPresenter =
        DoubleCheck.provider(VoiceUserPresenterFactory.create(contractModel, contractView, rxErrorHandler, application, httpErrorListener, imageLoader));
  }

  @Override
  public void inject(VoiceUserFragment fragment) {
    injectVoiceUserFragment(fragment);
  }

  private VoiceUserFragment injectVoiceUserFragment(VoiceUserFragment instance) {
    // The first call here builds the model, view and presenter. Later calls reuse the cached
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, voiceUserPresenter.get());
    return instance;
  }

  public static final class Builder {
    private VoiceUserModule voiceUserModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent. Either gap is reported as an
     * IllegalStateException naming the missing class.
     */
    public VoiceUserFragmentInjector build() {
      if (voiceUserModule == null) {
        throw new IllegalStateException(VoiceUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoiceUserComponent(this);
    }

    public Builder voiceUserModule(VoiceUserModule voiceUserModule) {
      // A null module is refused with a NullPointerException at once; calling again replaces the
      // stored value.
      this.voiceUserModule = Preconditions.checkNotNull(voiceUserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Pass-through without caching: each get() calls appComponent.repositoryManager() again, as do the providers
   * that follow.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with a NullPointerException carrying the message below if the component returns
      // null, at the time of the get() call rather than at build().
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
      // Read by both VoiceUserModelFactory and VoiceUserPresenterFactory.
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
   * Supplies the ImageLoader from appComponent.imageLoader(); it backs the field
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
   * Supplies the AppManager from appComponent.appManager(); it backs the field imageLoader, the
   * presenter factory's last argument.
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
