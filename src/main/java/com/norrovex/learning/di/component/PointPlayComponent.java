/*
 * Builds and injects the presenter for PointPlayActivity. A Builder takes a PointPlayModule and an
 * AppComponent, and build() refuses to proceed unless both were given. The private constructor
 * then calls initialize(), which links AppComponent-backed providers to a cached PointPlayModel,
 * derives the MyCourseContract Model and View2 through the module, and feeds them with four
 * AppComponent values into a cached PointPlayPresenter. inject() writes that presenter into the
 * activity's mPresenter field. A single component instance therefore gives the same presenter to
 * every activity it injects.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.PointPlayModelFactory;
import com.norrovex.learning.di.module.PointPlayModule;
import com.norrovex.learning.di.module.PointPlayViewFactory;
import com.norrovex.learning.mvp.contract.MyCourseContract;
import com.norrovex.learning.mvp.model.PointPlayModel;
import com.norrovex.learning.mvp.model.PointPlayModel_Factory;
import com.norrovex.learning.mvp.presenter.PointPlayPresenter;
import com.norrovex.learning.mvp.presenter.PointPlayPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.PointPlayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * PointPlayActivity 的注入组件
 */
public final class PointPlayComponent implements PointPlayActivityInjector {
  /**
   * Uncached: each get() asks appComponent anew, like the other non-DoubleCheck fields here.
   */
  private Provider<IRepositoryManager> pointPlayRepositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PointPlayModel> pointPlayModelProvider;

  /**
   * Holds the MyCourseContract.Model that the module derives from the cached PointPlayModel.
   */
  private Provider<MyCourseContract.Model> pointPlayApiProvider;

  /**
   * Holds the MyCourseContract.View2 obtained from the module.
   */
  private Provider<MyCourseContract.View2> pointPlayDaoProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Delivers the ImageLoader from appComponent.imageLoader().
   */
  private Provider<ImageLoader> httpClientProvider;

  /**
   * Delivers the AppManager from appComponent.appManager().
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<PointPlayPresenter> pointPlayPresenterProvider;

  /**
   * Reachable only through Builder.build(), after both required inputs have been checked.
   */
  private PointPlayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is significant because each create() call captures the current field values.
   * Consumers such as the model and presenter providers must come after the providers they take,
   * or they would hold null.
   */
  private void initialize(final Builder builder) {
    this.pointPlayRepositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck so that the model is constructed once per component and reused
    // afterwards.
    this.pointPlayModelProvider =
        DoubleCheck.provider(
            PointPlayModel_Factory.create(
                pointPlayRepositoryManagerProvider, gsonProvider, applicationProvider));
    // The module turns the cached model into the contract Model; the result is memoized as well.
    this.pointPlayApiProvider =
        DoubleCheck.provider(
            PointPlayModelFactory.create(
                builder.repositoryModule, pointPlayModelProvider));
    // Depends on the module only.
    this.pointPlayDaoProvider =
        DoubleCheck.provider(PointPlayViewFactory.create(builder.repositoryModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter is built on the first request, and every later get() returns that same
    // instance.
    this.pointPlayPresenterProvider =
        DoubleCheck.provider(
            PointPlayPresenterFactory.create(
                pointPlayApiProvider,
                pointPlayDaoProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider));
  }

  private PointPlayActivity injectPointPlayActivity(PointPlayActivity instance) {
    // Injects only mPresenter. The first call triggers construction of the model, contract and
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, pointPlayPresenterProvider.get());
    return instance;
  }

  /**
   * Public entry point; the helper's return value is unused.
   */
  @Override
  public void inject(PointPlayActivity activity) {
    injectPointPlayActivity(activity);
  }

  /**
   * A null argument to a setter fails immediately; an input never set fails later in build().
   */
  public static final class Builder {
    private PointPlayModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder pointPlayModule(PointPlayModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Unlike the same-purpose setter in PersonalHomePageComponent, this one is named appComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: with appComponent(...) set but pointPlayModule never called, this throws
     * IllegalStateException naming PointPlayModule. The module is checked before the AppComponent.
     */
    public PointPlayActivityInjector build() {
      if (repositoryModule == null) {
        throw new IllegalStateException(
            PointPlayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PointPlayComponent(this);
    }
  }

  /**
   * Each of these nested providers holds the AppComponent and forwards one accessor call per
   * get(), without caching.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if appComponent.repositoryManager() returns null; the other
      // providers below do the same for their own methods.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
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
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider<ImageLoader> that forwards to appComponent.imageLoader().
   */
  private static class HttpClientProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider<AppManager> that forwards to appComponent.appManager().
   */
  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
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
