/*
 * Builds one SettingPresenter graph from an AppComponent and a SettingModule, and injects that
 * presenter into SettingActivity or UserSettingActivity. Builder collects both inputs, and build()
 * rejects a missing one before initialize links the providers. Objects are created lazily on the
 * first inject. Because presenter is memoized, both inject overloads on the same component set the
 * same presenter instance, built around the single view supplied by SettingModule.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.SettingModelFactory;
import com.norrovex.learning.di.module.SettingModule;
import com.norrovex.learning.di.module.SettingViewFactory;
import com.norrovex.learning.mvp.contract.StartupLoginContract;
import com.norrovex.learning.mvp.model.SettingModel;
import com.norrovex.learning.mvp.model.SettingModel_Factory;
import com.norrovex.learning.mvp.presenter.SettingPresenter;
import com.norrovex.learning.mvp.presenter.SettingPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.SettingActivity;
import com.norrovex.learning.mvp.ui.activity.UserSettingActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingComponent implements SettingInjector {
  private Provider<IRepositoryManager> imageLoader;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<SettingModel> model;

  /**
   * Typed by StartupLoginContract; SettingModelFactory turns the memoized SettingModel into this
   * type, using the module.
   */
  private Provider<StartupLoginContract.StartupLoginModel> repository;

  private Provider<StartupLoginContract.StartupLoginView> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> cache;

  private Provider<AppManager> appManager;

  private Provider<SettingPresenter> presenter;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes one SettingModel per component, created the first time the repository is
    // requested.
    this.model = DoubleCheck.provider(SettingModel_Factory.create(imageLoader, gson, application));
    this.repository =
        DoubleCheck.provider(
            SettingModelFactory.create(builder.settingModule, model));
    this.view =
        DoubleCheck.provider(
            SettingViewFactory.create(builder.settingModule));
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.cache = new HttpCacheProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // Assigned last because it needs every provider above. An earlier assignment would capture
    // null fields.
    this.presenter =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(
                repository, view, errorHandler, application, cache, appManager));
  }

  /**
   * The first call on either overload triggers creation of the presenter. Later calls, for either
   * activity type, reuse the cached presenter.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Takes the same path as injectSettingActivity. If a SettingActivity and a UserSettingActivity
   * are both injected through one component, they share the presenter and its view.
   */
  private UserSettingActivity injectUserSettingActivity(UserSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(UserSettingActivity activity) {
    injectUserSettingActivity(activity);
  }

  /**
   * Both setters are required. A null argument throws a NullPointerException immediately, and an
   * unset field throws an IllegalStateException from build().
   */
  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public SettingInjector build() {
      // The module is checked before appComponent, so with both missing the message names
      // SettingModule.
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() and turns null into a NullPointerException with the
   * message below. The failure shows at the first dependent get().
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks appComponent.gson() on every get() and fails on null. Its only reader is the memoized
   * model.
   */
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
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its ImageLoader fills the field named cache and is used only by the presenter factory.
   */
  private static class HttpCacheProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
