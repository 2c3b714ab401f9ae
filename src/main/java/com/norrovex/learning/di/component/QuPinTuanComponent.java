/*
 * Connects QuestionActivity to its presenter by building a graph of javax.inject providers on top
 * of an application-wide AppComponent. A Builder collects the AppComponent and a QuPinTuanModule,
 * refuses to build if either is absent, and constructs the component, whose initialize step
 * creates every provider once. App-level services come from AppComponent through small delegating
 * providers. The model, contract model, contract view and presenter are wrapped in DoubleCheck, so
 * each is created at most once per component. Calling inject then sets the activity's presenter
 * from that cached presenter provider.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.QuPinTuanModelFactory;
import com.norrovex.learning.di.module.QuPinTuanModule;
import com.norrovex.learning.di.module.QuPinTuanViewFactory;
import com.norrovex.learning.mvp.contract.SeriesPayContract;
import com.norrovex.learning.mvp.model.QuPinTuanModel;
import com.norrovex.learning.mvp.model.QuPinTuanModel_Factory;
import com.norrovex.learning.mvp.presenter.QuPinTuanPresenter;
import com.norrovex.learning.mvp.presenter.QuPinTuanPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.QuPinTuanActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is assigned in initialize during construction and never reassigned, so an
 * instance is fully wired as soon as build returns it.
 */
public final class QuPinTuanComponent implements QuPinTuanActivityInjector {
  /**
   * Supplies the IRepositoryManager from AppComponent.repositoryManager(); the QuPinTuanModel
   * factory consumes it.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<QuPinTuanModel> modelProvider;

  private Provider<SeriesPayContract.Model> repositoryProvider;

  /**
   * Supplies the SeriesPayContract.View2 obtained from the module, cached once per component.
   */
  private Provider<SeriesPayContract.View2> modelRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageLoader; the next field supplies the AppManager, and both reach the presenter
   * factory in that order.
   */
  private Provider<ImageLoader> httpRepositoryProvider;

  private Provider<AppManager> imageLoaderProvider;

  private Provider<QuPinTuanPresenter> presenterProvider;

  private QuPinTuanComponent(Builder builder) {
    initialize(builder);
  }

  public static QuPinTuanComponent.Builder builder() {
    return new QuPinTuanComponent.Builder();
  }

  /**
   * Each factory captures the provider fields as they stand when it is created, so the
   * AppComponent-backed providers must be assigned before the model factory. Likewise the model,
   * view and service providers must exist before the presenter factory, otherwise those factories
   * would hold nulls.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // With DoubleCheck, the first get() creates the QuPinTuanModel and later calls return that
    // same instance, so one model is shared within this component.
    this.modelProvider =
        DoubleCheck.provider(
            QuPinTuanModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    this.repositoryProvider =
        DoubleCheck.provider(
            QuPinTuanModelFactory.create(builder.module, modelProvider));

    this.modelRepositoryProvider =
        DoubleCheck.provider(QuPinTuanViewFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpRepositoryProvider = new HttpRepositoryProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Arguments follow the presenter factory's parameter order: contract model, view, error
    // handler, application, ImageLoader, AppManager.
    this.presenterProvider =
        DoubleCheck.provider(
            QuPinTuanPresenter_Factory.create(
                repositoryProvider,
                modelRepositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                httpRepositoryProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(QuPinTuanActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenterProvider is cached, so injecting two activities with one component gives both the
   * same presenter; separate presenters need separate components.
   */
  private QuPinTuanActivity injectActivity(QuPinTuanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private QuPinTuanModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Preconditions.checkNotNull throws NullPointerException on null here, so appComponent can
     * only be null at build time if this method was never called.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(QuPinTuanModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so when both are missing the
     * IllegalStateException names only the module.
     */
    public QuPinTuanActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(QuPinTuanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new QuPinTuanComponent(this);
    }
  }

  /**
   * Each get() calls AppComponent.repositoryManager() with no caching and throws
   * NullPointerException with the given message on null. The other nested providers follow the
   * same pattern for their own AppComponent method.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HttpRepositoryProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpRepositoryProvider(AppComponent appComponent) {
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
   * Supplies the AppManager from AppComponent.appManager(); it is stored in the field named
   * imageLoaderProvider.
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
