/*
 * Creates a FreeZonePresenter from a FreeZoneModule and an AppComponent, and puts it into a
 * FreeZoneActivity. Builder.build checks both inputs, then the constructor's initialize links
 * Providers in dependency order. Providers that read from AppComponent feed the FreeZoneModel
 * factory. The module turns that model into the StubModel repository and also supplies the
 * StubView; both go, with three app-wide services, into the presenter factory. The first inject
 * call creates and caches the model, repository, view and presenter; later calls reuse them.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.FreeZoneModule;
import com.norrovex.learning.di.module.FreeZoneModule_ProvideRepositoryFactory;
import com.norrovex.learning.di.module.FreeZoneModule_ProvideViewFactory;
import com.norrovex.learning.mvp.contract.FreeZoneContract;
import com.norrovex.learning.mvp.model.FreeZoneModel;
import com.norrovex.learning.mvp.model.FreeZoneModel_Factory;
import com.norrovex.learning.mvp.presenter.FreeZonePresenter;
import com.norrovex.learning.mvp.presenter.FreeZonePresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.FreeZoneActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are written only in initialize and read by the injection helper.
 */
public final class FreeZoneComponent implements FreeZoneActivityInjector {
  /**
   * Yields the IRepositoryManager from AppComponent.repositoryManager(); it is the model factory's
   * first argument.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FreeZoneModel> freeZoneModelProvider;

  /**
   * Typed as FreeZoneContract.StubModel and filled by the module's repository method from the
   * cached FreeZoneModel.
   */
  private Provider<FreeZoneContract.StubModel> provideRepositoryProvider;

  /**
   * Typed as FreeZoneContract.StubView and filled by the module's view method.
   */
  private Provider<FreeZoneContract.StubView> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Yields the ImageLoader from appComponent.imageLoader().
   */
  private Provider<ImageLoader> httpHandlerProvider;

  /**
   * Yields the AppManager from appComponent.appManager().
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<FreeZonePresenter> freeZonePresenterProvider;

  /**
   * Reached only from Builder.build, after both builder fields have passed their null checks.
   */
  private FreeZoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider passed to a factory before its field is assigned would be passed as
   * null, so each dependency is assigned above its first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // Unlike the other components here, the FreeZoneModel factory receives the repository manager,
    // Application and Gson in that order. DoubleCheck makes the first get() build the model and
    // later calls return the same one.
    this.freeZoneModelProvider =
        DoubleCheck.provider(
            FreeZoneModel_Factory.create(appManagerProvider, applicationProvider, gsonProvider));
    // Builds the repository from the module and the memoized model; the result is memoized as
    // well.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            FreeZoneModule_ProvideRepositoryFactory.create(builder.module, freeZoneModelProvider));
    // Needs only the module; memoized so one view serves this component.
    this.provideViewProvider =
        DoubleCheck.provider(FreeZoneModule_ProvideViewFactory.create(builder.module));
    // These providers go straight to AppComponent on each get() without caching.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Six providers, matched by position to the presenter factory's parameters: repository, view,
    // error handler, Application, ImageLoader, AppManager.
    this.freeZonePresenterProvider =
        DoubleCheck.provider(
            FreeZonePresenter_Factory.create(
                provideRepositoryProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));
  }

  private FreeZoneActivity injectFreeZoneActivity(FreeZoneActivity instance) {
    // The first get() triggers the build chain; later inject calls on this component reuse the
    // same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, freeZonePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FreeZoneActivity activity) {
    // Delegates to the helper and discards its return value.
    injectFreeZoneActivity(activity);
  }

  /**
   * Collects FreeZoneModule and AppComponent; its constructor is private, so instances come from
   * builder().
   */
  public static final class Builder {
    private FreeZoneModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder freeZoneModule(FreeZoneModule freeZoneModule) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument before it is
      // stored.
      this.module = Preconditions.checkNotNull(freeZoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever required input is still unset, checking the
     * module before the AppComponent.
     */
    public FreeZoneActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(FreeZoneModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FreeZoneComponent(this);
    }
  }

  /**
   * Each AppComponent-backed provider re-queries AppComponent on every get() and turns a null
   * result into a NullPointerException with a fixed message.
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

  /**
   * Same pattern, for the Application.
   */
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
   * Returns the ImageLoader; it is stored in httpHandlerProvider.
   */
  private static class HttpHandlerProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpHandlerProvider(AppComponent appComponent) {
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
   * Returns the AppManager; it is stored in imageLoaderProvider.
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
