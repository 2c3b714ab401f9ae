/*
 * Builds the voice screen's model, view contract and presenter from a VoiceModule and an
 * AppComponent, and sets the presenter on a VoiceFragment. A Builder from builder() must receive
 * both inputs before build() creates the component. The constructor's initialize() only chains
 * providers; the actual objects are created lazily when inject() first requests the presenter.
 * AppComponent values are re-read on each request, while the four DoubleCheck-wrapped providers
 * hold one instance each for the life of the component.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.VoiceContractModelFactory;
import com.norrovex.learning.di.module.VoiceModule;
import com.norrovex.learning.di.module.VoiceViewFactory;
import com.norrovex.learning.mvp.contract.VoiceContract;
import com.norrovex.learning.mvp.model.VoiceModel;
import com.norrovex.learning.mvp.model.VoiceModelFactory;
import com.norrovex.learning.mvp.presenter.VoicePresenter;
import com.norrovex.learning.mvp.presenter.VoicePresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.VoiceFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Dagger component that builds the presenter for VoiceFragment and injects it.
public final class DaggerVoiceComponent implements VoiceFragmentInjector {
  /**
   * Cached model built from the repository manager, Gson and Application providers; contractModel
   * is derived from it.
   */
  private Provider<VoiceModel> voiceModel;

  private Provider<VoiceContract.Model> contractModel;

  private Provider<VoiceContract.View> contractView;

  /**
   * These six providers pass through to AppComponent. Going by type, httpErrorListener yields the
   * ImageLoader and imageLoader yields the AppManager.
   */
  private Provider<RxErrorHandler> rxErrorHandler;
  private Provider<IRepositoryManager> appManager;
  private Provider<Gson> gson;
  private Provider<Application> application;
  private Provider<ImageLoader> httpErrorListener;
  private Provider<AppManager> imageLoader;
  /**
   * DoubleCheck makes this return one presenter per component: created on the first get() and
   * reused for every later inject().
   */
  private Provider<VoicePresenter> voicePresenter;

  private DaggerVoiceComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to get a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they are at the moment of the call. That is why
   * the AppComponent providers are assigned first and the presenter last. Reordering would pass a
   * null provider into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.voiceModel = DoubleCheck.provider(VoiceModelFactory.create(appManager, gson, application));
    this.contractModel = DoubleCheck.provider(VoiceContractModelFactory.create(builder.voiceModule, voiceModel));
    this.contractView = DoubleCheck.provider(VoiceViewFactory.create(builder.voiceModule));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.httpErrorListener = new HttpErrorListenerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // Positional arguments that must match the parameter order of VoicePresenterFactory.create.
    // The fifth is the ImageLoader provider and the sixth the AppManager provider.
    this.voicePresenter =
        DoubleCheck.provider(VoicePresenterFactory.create(contractModel, contractView, rxErrorHandler, application, httpErrorListener, imageLoader));
  }

  @Override
  public void inject(VoiceFragment fragment) {
    injectVoiceFragment(fragment);
  }

  private VoiceFragment injectVoiceFragment(VoiceFragment instance) {
    // The first call triggers construction of the model, view and presenter. Later injections
    // through this component receive the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, voicePresenter.get());
    return instance;
  }

  public static final class Builder {
    private VoiceModule voiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each missing input yields an IllegalStateException naming its class. The module is checked
     * before the AppComponent.
     */
    public VoiceFragmentInjector build() {
      if (voiceModule == null) {
        throw new IllegalStateException(VoiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoiceComponent(this);
    }

    public Builder voiceModule(VoiceModule voiceModule) {
      // Rejects null immediately with a NullPointerException. Calling the setter again overwrites
      // the earlier module.
      this.voiceModule = Preconditions.checkNotNull(voiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: every get() calls appComponent.repositoryManager() again, and the other
   * pass-through providers below behave the same way.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails with NullPointerException and this message if appComponent.repositoryManager() returns null, at the
      // time of the get() call.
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
      // Used by both VoiceModelFactory and VoicePresenterFactory, each time with a fresh read from
      // the component.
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
   * Returns the ImageLoader from appComponent.imageLoader(); it backs the field httpErrorListener.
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
   * Returns the AppManager from appComponent.appManager(); it backs the field imageLoader.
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
