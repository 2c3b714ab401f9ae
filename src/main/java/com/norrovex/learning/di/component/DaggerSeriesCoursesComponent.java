/*
 * Wires together the objects behind SeriesCoursesFragment from an AppComponent and a
 * SeriesCoursesModule, then injects a presenter and an adapter into the fragment. Builder collects
 * both inputs, and build() refuses to continue without either. The constructor then runs
 * initialize, which only links providers and calls nothing on appComponent. Real objects are
 * created lazily on the first inject, and each DoubleCheck wrapper keeps its first result for the
 * life of this component, so later injections reuse the same instances.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.SeriesCoursesAdapterFactory;
import com.norrovex.learning.di.module.SeriesCoursesDatasFactory;
import com.norrovex.learning.di.module.SeriesCoursesLayoutIdFactory;
import com.norrovex.learning.di.module.SeriesCoursesModelFactory;
import com.norrovex.learning.di.module.SeriesCoursesModule;
import com.norrovex.learning.di.module.SeriesCoursesViewFactory;
import com.norrovex.learning.mvp.contract.SeriesDetailContract;
import com.norrovex.learning.mvp.model.SeriesCoursesModel;
import com.norrovex.learning.mvp.model.SeriesCoursesModel_Factory;
import com.norrovex.learning.mvp.presenter.SeriesCoursesPresenter;
import com.norrovex.learning.mvp.presenter.SeriesCoursesPresenter_Factory;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;
import com.norrovex.learning.mvp.ui.fragment.SeriesCoursesFragment;
import com.norrovex.learning.mvp.ui.fragment.SeriesCoursesFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSeriesCoursesComponent implements SeriesCoursesFragmentInjector {
  private Provider<IRepositoryManager> imageLoader;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<SeriesCoursesModel> model;

  private Provider<SeriesDetailContract.SeriesDetailModel> repository;

  private Provider<SeriesDetailContract.SeriesDetailView> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> cache;

  private Provider<AppManager> appManager;

  /**
   * Wrapped in DoubleCheck so that the adapter factory and the presenter factory both receive the
   * single list made by SeriesCoursesDatasFactory.
   */
  private Provider<List<Object>> list;

  /**
   * Produced by SeriesCoursesLayoutIdFactory and read only by the adapter factory below.
   */
  private Provider<Integer> spanCount;

  private Provider<QualityCourseAdapter> adapter;

  private Provider<SeriesCoursesPresenter> presenter;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both the module
   * and appComponent are present.
   */
  private DaggerSeriesCoursesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only creates provider objects; nothing is asked of appComponent yet. Assignment order matters
   * because each create(...) receives the field's current value. If repository were assigned
   * before model, for example, the module factory would be handed null in place of the model
   * provider.
   */
  private void initialize(final Builder builder) {
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.model =
        DoubleCheck.provider(SeriesCoursesModel_Factory.create(imageLoader, gson, application));
    this.repository =
        DoubleCheck.provider(
            SeriesCoursesModelFactory.create(builder.seriesCoursesModule, model));
    this.view =
        DoubleCheck.provider(
            SeriesCoursesViewFactory.create(builder.seriesCoursesModule));
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.cache = new HttpCacheProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    this.list =
        DoubleCheck.provider(
            SeriesCoursesDatasFactory.create(builder.seriesCoursesModule));
    this.spanCount =
        DoubleCheck.provider(
            SeriesCoursesLayoutIdFactory.create(builder.seriesCoursesModule));
    // Memoized, so the adapter handed to the presenter here and the one injected into the fragment
    // are the same object.
    this.adapter =
        DoubleCheck.provider(
            SeriesCoursesAdapterFactory.create(builder.seriesCoursesModule, list, spanCount));
    this.presenter =
        DoubleCheck.provider(
            SeriesCoursesPresenter_Factory.create(
                repository, view, errorHandler, application, cache, appManager, list, adapter));
  }

  /**
   * The first presenter.get() builds the whole chain behind it, including the adapter.
   * adapter.get() then returns that cached adapter instead of making a new one. A second fragment
   * injected through the same component gets the same presenter and adapter.
   */
  private SeriesCoursesFragment injectFragment(SeriesCoursesFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    SeriesCoursesFragment_MembersInjector.injectAdapter(instance, adapter.get());
    return instance;
  }

  @Override
  public void inject(SeriesCoursesFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Both setters must be called before build(). A null argument fails at once with a
   * NullPointerException from checkNotNull. An omitted setter fails only in build(), with an
   * IllegalStateException. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private SeriesCoursesModule seriesCoursesModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder seriesCoursesModule(SeriesCoursesModule seriesCoursesModule) {
      this.seriesCoursesModule = Preconditions.checkNotNull(seriesCoursesModule);
      return this;
    }

    public SeriesCoursesFragmentInjector build() {
      // The module is checked first, so when neither input was set the message names
      // SeriesCoursesModule.
      if (seriesCoursesModule == null) {
        throw new IllegalStateException(
            SeriesCoursesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesCoursesComponent(this);
    }
  }

  /**
   * Calls appComponent.repositoryManager() on every get() and turns a null result into a NullPointerException with
   * the message below. The failure therefore appears at the first dependent get().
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
   * Like ImageLoaderProvider, it asks appComponent again on every get(). Its only consumer is the
   * model factory, which DoubleCheck runs once per component.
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
   * Handed to both the model factory and the presenter factory, so appComponent.application() can
   * be reached through each of them.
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

  /**
   * Consumed only by the presenter factory, so the value is requested when the single memoized
   * presenter is created.
   */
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

  /**
   * A null from appComponent.appManager() surfaces as a NullPointerException while the presenter
   * is first built, which happens inside the first inject call.
   */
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
