/*
 * Builds the presenter for SeriesLessonsDetailsActivity from an AppComponent and a
 * SeriesLessonsDetailsModule, and sets it through BaseActivity_MembersInjector. The flow runs from
 * Builder, to build() (which checks both inputs), to initialize (which links providers), to inject
 * (which creates the objects). The module supplies both the view and the repository, which wraps
 * the model. The model, repository, view and presenter are each memoized, so one component always
 * hands out the same presenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.SeriesLessonsDetailsModelFactory;
import com.norrovex.learning.di.module.SeriesLessonsDetailsModule;
import com.norrovex.learning.di.module.SeriesLessonsDetailsViewFactory;
import com.norrovex.learning.mvp.contract.CourseDetailFragmentContract;
import com.norrovex.learning.mvp.model.SeriesLessonsDetailsModel;
import com.norrovex.learning.mvp.model.SeriesLessonsDetailsModel_Factory;
import com.norrovex.learning.mvp.presenter.SeriesLessonsDetailsPresenter;
import com.norrovex.learning.mvp.presenter.SeriesLessonsDetailsPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.SeriesLessonsDetailsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSeriesLessonsDetailsComponent
    implements SeriesLessonsDetailsActivityInjector {
  private Provider<IRepositoryManager> imageLoader;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<SeriesLessonsDetailsModel> model;

  /**
   * Typed by CourseDetailFragmentContract even though the model class is
   * SeriesLessonsDetailsModel. SeriesLessonsDetailsModelFactory maps one onto the other, using the
   * module.
   */
  private Provider<CourseDetailFragmentContract.CourseDetailFragmentModel> repository;

  private Provider<CourseDetailFragmentContract.CourseDetailFragmentView> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> cache;

  private Provider<AppManager> appManager;

  private Provider<SeriesLessonsDetailsPresenter> presenter;

  private DaggerSeriesLessonsDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only links provider objects and makes no call on appComponent, so a missing value there is not
   * noticed until inject. Each create(...) reads the field as it is now, which is why model is set
   * before repository, and every presenter input before presenter.
   */
  private void initialize(final Builder builder) {
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.model =
        DoubleCheck.provider(
            SeriesLessonsDetailsModel_Factory.create(imageLoader, gson, application));
    this.repository =
        DoubleCheck.provider(
            SeriesLessonsDetailsModelFactory.create(builder.seriesLessonsDetailsModule, model));
    this.view =
        DoubleCheck.provider(
            SeriesLessonsDetailsViewFactory.create(builder.seriesLessonsDetailsModule));
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.cache = new HttpCacheProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    // The presenter receives six providers. repository and view come from the module, and the
    // other four come straight from appComponent.
    this.presenter =
        DoubleCheck.provider(
            SeriesLessonsDetailsPresenter_Factory.create(
                repository, view, errorHandler, application, cache, appManager));
  }

  /**
   * On the first call, presenter.get() builds the model, repository, view and presenter. Later
   * calls return the cached presenter, so injecting another activity through this component shares
   * it.
   */
  private SeriesLessonsDetailsActivity injectActivity(SeriesLessonsDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(SeriesLessonsDetailsActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private SeriesLessonsDetailsModule seriesLessonsDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stores the module after a null check; a null argument throws a NullPointerException here,
     * not in build().
     */
    public Builder module(
        SeriesLessonsDetailsModule seriesLessonsDetailsModule) {
      this.seriesLessonsDetailsModule = Preconditions.checkNotNull(seriesLessonsDetailsModule);
      return this;
    }

    public SeriesLessonsDetailsActivityInjector build() {
      // The module is checked first, so with neither input set the error names
      // SeriesLessonsDetailsModule only.
      if (seriesLessonsDetailsModule == null) {
        throw new IllegalStateException(
            SeriesLessonsDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesLessonsDetailsComponent(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() and turns null into a NullPointerException with the
   * message below. A missing value fails at the first dependent get().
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
   * Returns whatever appComponent.gson() yields on each call, failing on null. It is read only
   * through the memoized model.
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

  /**
   * Reaches both the model factory and the presenter factory.
   */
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
   * Feeds the field named cache, which goes only to the presenter factory.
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
