/*
 * Builds the presenter for SeriesLessonsFragment from an AppComponent and a SeriesLessonsModule,
 * and injects it through AppraiseFragmentMembersInjector. Builder gathers both inputs, build()
 * checks them, and initialize links providers without calling appComponent. On the first inject,
 * the presenter pulls in the repository (which pulls in the model), the view, and four values
 * taken straight from appComponent. DoubleCheck keeps the model, repository, view and presenter
 * for the component's lifetime.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.di.module.SeriesLessonsModelFactory;
import com.norrovex.learning.di.module.SeriesLessonsModule;
import com.norrovex.learning.di.module.SeriesLessonsViewFactory;
import com.norrovex.learning.mvp.contract.HomePageSeriesContract;
import com.norrovex.learning.mvp.model.SeriesLessonsModel;
import com.norrovex.learning.mvp.model.SeriesLessonsModel_Factory;
import com.norrovex.learning.mvp.presenter.SeriesLessonsPresenter;
import com.norrovex.learning.mvp.presenter.SeriesLessonsPresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.SeriesLessonsFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSeriesLessonsComponent implements SeriesLessonsFragmentInjector {
  private Provider<IRepositoryManager> imageLoader;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * DoubleCheck creates the model once per component, and the repository provider is its only
   * consumer.
   */
  private Provider<SeriesLessonsModel> model;

  private Provider<HomePageSeriesContract.HomePageSeriesModel> repository;

  /**
   * The view comes from the module alone, through SeriesLessonsViewFactory, and is cached, so the
   * presenter is built around one fixed view object.
   */
  private Provider<HomePageSeriesContract.HomePageSeriesView> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> cache;

  private Provider<AppManager> appManager;

  private Provider<SeriesLessonsPresenter> presenter;

  private DaggerSeriesLessonsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create(...) takes the field's current
   * value. The model must exist before repository, and all six presenter inputs before presenter,
   * or null would be passed in.
   */
  private void initialize(final Builder builder) {
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.model =
        DoubleCheck.provider(SeriesLessonsModel_Factory.create(imageLoader, gson, application));
    this.repository =
        DoubleCheck.provider(
            SeriesLessonsModelFactory.create(builder.seriesLessonsModule, model));
    this.view =
        DoubleCheck.provider(
            SeriesLessonsViewFactory.create(builder.seriesLessonsModule));
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.cache = new HttpCacheProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // Besides reaching the model, application is also passed straight to the presenter, so
    // appComponent.application() is reached by two separate routes.
    this.presenter =
        DoubleCheck.provider(
            SeriesLessonsPresenter_Factory.create(
                repository, view, errorHandler, application, cache, appManager));
  }

  /**
   * The first presenter.get() triggers construction of the whole graph. Any failure inside it,
   * such as a null from appComponent, is thrown from here and therefore from inject.
   */
  private SeriesLessonsFragment injectFragment(SeriesLessonsFragment instance) {
    AppraiseFragmentMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(SeriesLessonsFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Holds the two required inputs. Setters reject null immediately with a NullPointerException,
   * while an unset input is caught only by build().
   */
  public static final class Builder {
    private SeriesLessonsModule seriesLessonsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Only stores appComponent; no provider is created until build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder seriesLessonsModule(SeriesLessonsModule seriesLessonsModule) {
      this.seriesLessonsModule = Preconditions.checkNotNull(seriesLessonsModule);
      return this;
    }

    public SeriesLessonsFragmentInjector build() {
      // The module is checked before appComponent, so when both are missing only the module is
      // reported.
      if (seriesLessonsModule == null) {
        throw new IllegalStateException(
            SeriesLessonsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesLessonsComponent(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() and turns null into a NullPointerException with the
   * message below. The failure surfaces at the first dependent get().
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
   * This and the providers below keep nothing and query appComponent on every get(). Any caching
   * comes from the DoubleCheck wrappers that consume them.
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
   * Its value goes into the field named cache and reaches only the presenter factory.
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
