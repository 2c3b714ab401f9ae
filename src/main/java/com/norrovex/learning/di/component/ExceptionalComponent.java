/*
 * Builds the object graph for ExceptionalActivity and injects its presenter. The Builder collects
 * an AppComponent and an ExceptionalModule, checks that both are set, and then initialize wires a
 * chain of providers: the AppComponent-backed providers feed the ExceptionalModel, the module
 * turns that model and itself into the RewardContract model and view, and those go with more
 * AppComponent services into the presenter. The model, contract model, contract view and presenter
 * are cached by DoubleCheck, so each exists once per component instance. inject pulls the
 * presenter and sets it on the activity through the library's base-activity injector.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ExceptionalModelFactory;
import com.norrovex.learning.di.module.ExceptionalModule;
import com.norrovex.learning.di.module.ExceptionalViewFactory;
import com.norrovex.learning.mvp.contract.RewardContract;
import com.norrovex.learning.mvp.model.ExceptionalModel;
import com.norrovex.learning.mvp.model.ExceptionalModel_Factory;
import com.norrovex.learning.mvp.presenter.ExceptionalPresenter;
import com.norrovex.learning.mvp.presenter.ExceptionalPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.ExceptionalActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its own cached model, view and presenter, so activities injected through the
 * same instance receive the same presenter object.
 */
public final class ExceptionalComponent implements ExceptionalActivityInjector {
  /**
   * Holds the repository manager source, which becomes the first argument of the ExceptionalModel
   * factory.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ExceptionalModel> exceptionalModelProvider;

  private Provider<RewardContract.RewardModel> contractModelProvider;

  private Provider<RewardContract.RewardView> contractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds the source of the ImageLoader taken from AppComponent, which is passed only to the
   * presenter factory.
   */
  private Provider<ImageLoader> cacheFactoryProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ExceptionalPresenter> presenterProvider;

  private ExceptionalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each provider field must be set before it is passed to a
   * factory that needs it, or that factory would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get() build the model and later get() calls return the same
    // instance.
    this.exceptionalModelProvider = DoubleCheck.provider(ExceptionalModel_Factory.create(
        imageLoaderProvider, gsonProvider,
        applicationProvider));
    // The module's factory receives the ExceptionalModel provider and yields the RewardModel that
    // the presenter depends on; it is also cached once.
    this.contractModelProvider =
        DoubleCheck.provider(
            ExceptionalModelFactory.create(builder.activityModule, exceptionalModelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(ExceptionalViewFactory.create(builder.activityModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.cacheFactoryProvider = new CacheFactoryProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // DoubleCheck defers building the presenter until its first get() in injectActivity, so the
    // model and view are created then, not during initialize.
    this.presenterProvider =
        DoubleCheck.provider(
            ExceptionalPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheFactoryProvider,
                appManagerProvider));
  }

  /**
   * Returns the same instance it was given; a second injection hands over the cached presenter,
   * not a new one.
   */
  private ExceptionalActivity injectActivity(ExceptionalActivity instance) {
    // Hands the presenter to the library's base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ExceptionalActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters reject null at once with NullPointerException, and build() rejects any input left
   * unset.
   */
  public static final class Builder {
    private ExceptionalModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder exceptionalModule(ExceptionalModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The module is checked before AppComponent, so if both are missing, the IllegalStateException
     * names ExceptionalModule.
     */
    public ExceptionalActivityInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(ExceptionalModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ExceptionalComponent(this);
    }
  }

  /**
   * Each get() calls appComponent.appManager() again, with nothing cached. A null result throws
   * NullPointerException with the message below. The providers that follow repeat this pattern for
   * the other appComponent methods.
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

  /**
   * Feeds the field cacheFactoryProvider, whose ImageLoader reaches the presenter factory.
   */
  private static class CacheFactoryProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheFactoryProvider(AppComponent appComponent) {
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
   * Backs the field imageLoaderProvider; it returns the repository manager, which goes to the
   * ExceptionalModel factory, not an image loader.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
