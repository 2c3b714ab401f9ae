/*
 * Creates the series course screen's dependency graph from an AppComponent and a
 * SeriesCourseModule and injects a presenter, a QualityCourseAdapter and a list of objects into a
 * SeriesCourseActivity. Builder ensures both inputs exist. initialize then chains six AppComponent
 * adapters into a memoized SeriesCourseModel and presenter. Separately, it asks the module for a
 * list and an integer, both memoized, and builds the adapter from them. Because every
 * module-backed provider is wrapped in DoubleCheck, the list passed to injectList is the same
 * object any other get() on adapterData returns, and repeated inject calls on one component share
 * all three objects.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.SeriesCourseAdapterFactory;
import com.norrovex.learning.di.module.SeriesCourseDatasFactory;
import com.norrovex.learning.di.module.SeriesCourseLayoutIdFactory;
import com.norrovex.learning.di.module.SeriesCourseModelFactory;
import com.norrovex.learning.di.module.SeriesCourseModule;
import com.norrovex.learning.di.module.SeriesCourseViewFactory;
import com.norrovex.learning.mvp.contract.SeriesCourseContract;
import com.norrovex.learning.mvp.model.SeriesCourseModel;
import com.norrovex.learning.mvp.presenter.SeriesCoursePresenter;
import com.norrovex.learning.mvp.presenter.SeriesCoursePresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseActivityInjector;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that builds the series course screen's presenter, adapter and adapter data
 * and injects them into {@link SeriesCourseActivity}.
 */
public final class SeriesCourseComponentImpl implements SeriesCourseActivityInjector_Component {
  /**
   * Reads AppComponent.repositoryManager(); feeds the SeriesCourseModel factory.
   */
  private Provider<IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Memoized SeriesCourseModel reused by every later request from the contract model.
   */
  private Provider<SeriesCourseModel> seriesCourseModel;

  /**
   * The module's SeriesCourseModel2, built from the memoized SeriesCourseModel.
   */
  private Provider<SeriesCourseContract.SeriesCourseModel2> contractModel;

  private Provider<SeriesCourseContract.SeriesCourseView> contractView;

  private Provider<RxErrorHandler> errorHandler;

  /**
   * Reads AppComponent.imageLoader() for the presenter.
   */
  private Provider<ImageLoader> httpHandler;

  /**
   * Reads AppComponent.appManager() for the presenter.
   */
  private Provider<AppManager> imageLoader;

  private Provider<SeriesCoursePresenter> seriesCoursePresenter;

  /**
   * One list per component, memoized; the activity gets this list, and the adapter factory gets
   * this provider.
   */
  private Provider<List<Object>> adapterData;

  /**
   * Integer produced from the module through SeriesCourseLayoutIdFactory and handed to the adapter
   * factory.
   */
  private Provider<Integer> spanCount;

  /**
   * Memoized, so every get() on this component returns the one adapter.
   */
  private Provider<QualityCourseAdapter> qualityCourseAdapter;

  private SeriesCourseComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lines run in dependency order because each create call captures the current field value.
   * adapterData and spanCount must be set before qualityCourseAdapter, and the AppComponent
   * adapters before the model and presenter; otherwise a factory would receive null. The
   * suppression covers the raw Provider adapter classes assigned to typed fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // Fully qualified to separate this model-package factory from the imported di.module
    // SeriesCourseModelFactory.
    this.seriesCourseModel =
        DoubleCheck.provider(
            com.norrovex.learning.mvp.model.SeriesCourseModelFactory.create(
                appManager, gson, application));
    this.contractModel =
        DoubleCheck.provider(SeriesCourseModelFactory.create(builder.module, seriesCourseModel));
    this.contractView = DoubleCheck.provider(SeriesCourseViewFactory.create(builder.module));
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.httpHandler = new HttpHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.seriesCoursePresenter =
        DoubleCheck.provider(
            SeriesCoursePresenter_Factory.create(
                contractModel, contractView, errorHandler, application, httpHandler, imageLoader));
    // Both the list and the integer come from the module alone, independent of AppComponent.
    this.adapterData = DoubleCheck.provider(SeriesCourseDatasFactory.create(builder.module));
    this.spanCount = DoubleCheck.provider(SeriesCourseLayoutIdFactory.create(builder.module));
    this.qualityCourseAdapter =
        DoubleCheck.provider(
            SeriesCourseAdapterFactory.create(builder.module, adapterData, spanCount));
  }

  /**
   * Fills three members: mPresenter through the BaseActivity injector, then the adapter and the
   * list through SeriesCourseActivityInjector. If building the adapter drew the list, the later
   * adapterData.get() returns that same object rather than a new one.
   */
  private SeriesCourseActivity injectSeriesCourseActivity(SeriesCourseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, seriesCoursePresenter.get());
    SeriesCourseActivityInjector.injectAdapter(instance, qualityCourseAdapter.get());
    SeriesCourseActivityInjector.injectList(instance, adapterData.get());
    return instance;
  }

  @Override
  public void inject(SeriesCourseActivity activity) {
    injectSeriesCourseActivity(activity);
  }

  /**
   * Null arguments fail fast in the setters; build reports a missing module before a missing
   * AppComponent, each with IllegalStateException.
   */
  public static final class Builder {
    private SeriesCourseModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder seriesCourseModule(SeriesCourseModule seriesCourseModule) {
      this.module = Preconditions.checkNotNull(seriesCourseModule);
      return this;
    }

    public SeriesCourseActivityInjector_Component build() {
      if (module == null) {
        throw new IllegalStateException(SeriesCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SeriesCourseComponentImpl(this);
    }
  }

  /**
   * Every adapter in this group calls AppComponent on each get() with no caching and turns a null
   * result into a NullPointerException carrying the given message; this one returns appManager().
   */
  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public AppManager provideImageLoader() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideImageLoader();
    }
  }

  private static class HttpHandlerProvider implements Provider {
    private final AppComponent appComponent;

    HttpHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public ImageLoader provideHttpHandler() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideHttpHandler();
    }
  }

  private static class ErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideErrorHandler();
    }
  }

  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provideApplication() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideApplication();
    }
  }

  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Gson provideGson() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideGson();
    }
  }

  private static class AppManagerProvider implements Provider {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public IRepositoryManager provideAppManager() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideAppManager();
    }
  }
}
