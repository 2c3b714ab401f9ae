/*
 * Creates the introduction screen's model, view contract and presenter from a VoiceIntroduceModule
 * and an AppComponent, and sets the presenter on a VoiceIntroduceActivity. A Builder from
 * builder() takes the module through voiceIntroduceModule() and the AppComponent through its
 * initialize() setter, and build() checks both before constructing the component. The constructor
 * wires providers only. The objects themselves are created when inject() first asks for the
 * presenter. After that the model, contract model, view and presenter stay cached for this
 * component, while AppComponent values are re-read on each request.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.VoiceIntroduceContractModelFactory;
import com.norrovex.learning.di.module.VoiceIntroduceModule;
import com.norrovex.learning.di.module.VoiceIntroduceViewFactory;
import com.norrovex.learning.mvp.contract.VoiceIntroduceContract;
import com.norrovex.learning.mvp.model.VoiceIntroduceModel;
import com.norrovex.learning.mvp.model.VoiceIntroduceModelFactory;
import com.norrovex.learning.mvp.presenter.VoiceIntroducePresenter;
import com.norrovex.learning.mvp.presenter.VoiceIntroducePresenterFactory;
import com.norrovex.learning.mvp.ui.activity.VoiceIntroduceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Dagger component that builds the presenter for VoiceIntroduceActivity and injects it.
public final class DaggerVoiceIntroduceComponent implements VoiceIntroduceActivityInjector {
  /**
   * Cached model built from the repository manager, Gson and Application providers; contractModel
   * depends on it.
   */
  private Provider<VoiceIntroduceModel> voiceIntroduceModel;

  private Provider<VoiceIntroduceContract.Model> contractModel;

  private Provider<VoiceIntroduceContract.View> contractView;

  /**
   * The next six fields read straight through to AppComponent. By type, httpErrorListener provides
   * the ImageLoader and imageLoader provides the AppManager.
   */
  private Provider<RxErrorHandler> rxErrorHandler;
  private Provider<IRepositoryManager> appManager;
  private Provider<Gson> gson;
  private Provider<Application> application;
  private Provider<ImageLoader> httpErrorListener;
  private Provider<AppManager> imageLoader;
  /**
   * Held in DoubleCheck, so one presenter is created on the first get() and every activity
   * injected through this component receives that same instance.
   */
  private Provider<VoiceIntroducePresenter> voiceIntroducePresenter;

  /**
   * Reachable only through Builder.build(), so both inputs are already non-null here.
   */
  private DaggerVoiceIntroduceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory call copies the current field values.
   * For example, voiceIntroduceModel needs appManager, gson and application to be assigned
   * already, or the factory would receive null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.voiceIntroduceModel = DoubleCheck.provider(VoiceIntroduceModelFactory.create(appManager, gson, application));
    this.contractModel = DoubleCheck.provider(VoiceIntroduceContractModelFactory.create(builder.voiceIntroduceModule, voiceIntroduceModel));
    this.contractView = DoubleCheck.provider(VoiceIntroduceViewFactory.create(builder.voiceIntroduceModule));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.httpErrorListener = new HttpErrorListenerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // Positional arguments that must line up with VoiceIntroducePresenterFactory.create. The fifth
    // is the ImageLoader provider and the sixth the AppManager provider.
    this.voiceIntroducePresenter =
        DoubleCheck.provider(VoiceIntroducePresenterFactory.create(contractModel, contractView, rxErrorHandler, application, httpErrorListener, imageLoader));
  }

  @Override
  public void inject(VoiceIntroduceActivity activity) {
    injectVoiceIntroduceActivity(activity);
  }

  private VoiceIntroduceActivity injectVoiceIntroduceActivity(VoiceIntroduceActivity instance) {
    // The activity-side injector is used here. This get() is what first builds the model, view and
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, voiceIntroducePresenter.get());
    return instance;
  }

  public static final class Builder {
    private VoiceIntroduceModule voiceIntroduceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs fail with an IllegalStateException naming the class. The module is checked
     * first, so it is reported when both are absent.
     */
    public VoiceIntroduceActivityInjector build() {
      if (voiceIntroduceModule == null) {
        throw new IllegalStateException(VoiceIntroduceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVoiceIntroduceComponent(this);
    }

    public Builder voiceIntroduceModule(VoiceIntroduceModule voiceIntroduceModule) {
      // A null module throws NullPointerException right away; a later call replaces the stored
      // module.
      this.voiceIntroduceModule = Preconditions.checkNotNull(voiceIntroduceModule);
      return this;
    }

    /**
     * This Builder method stores the AppComponent. It is separate from the outer
     * initialize(Builder), which runs afterwards from the constructor.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not wrapped in DoubleCheck, so appComponent.repositoryManager() is called on every get().
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with the message below if the component returns null, and only
      // when get() is called.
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
   * presenter factory's final argument.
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
