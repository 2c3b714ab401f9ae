/*
 * Builds the presenter for FreeAndChargeActivity and sets it on the activity, using a
 * FreeAndChargeModule and an AppComponent. The Builder collects both inputs and the private
 * constructor runs initialize, which wires a chain of Providers. AppComponent-backed providers
 * feed the model factory, the model feeds the module's repository method, and the repository, view
 * and app-wide services feed the presenter factory. Wiring builds none of the model, repository,
 * view or presenter; they are built on the first get(), which inject triggers. Those four are
 * cached per component instance, while the AppComponent lookups run again on every get().
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.FreeAndChargeModule;
import com.norrovex.learning.di.module.FreeAndChargeModule_ProvideRepositoryFactory;
import com.norrovex.learning.di.module.FreeAndChargeModule_ProvideViewFactory;
import com.norrovex.learning.mvp.contract.HomeRecommendContract;
import com.norrovex.learning.mvp.model.FreeAndChargeModel;
import com.norrovex.learning.mvp.model.FreeAndChargeModel_Factory;
import com.norrovex.learning.mvp.presenter.FreeAndChargePresenter;
import com.norrovex.learning.mvp.presenter.FreeAndChargePresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.FreeAndChargeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are assigned once in initialize and are not reassigned anywhere else in the class.
 */
public final class FreeAndChargeComponent implements FreeAndChargeActivityInjector {
  private Provider<Application> applicationProvider;

  /**
   * Holds the provider of the IRepositoryManager from AppComponent.repositoryManager(), which the
   * model factory receives first.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<FreeAndChargeModel> freeAndChargeModelProvider;

  /**
   * Typed as the HomeRecommendContract model interface; it yields whatever the module's repository
   * method returns for the cached FreeAndChargeModel.
   */
  private Provider<HomeRecommendContract.HomeRecommendModel> provideRepositoryProvider;

  private Provider<HomeRecommendContract.HomeRecommendView> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Yields the ImageLoader from appComponent.imageLoader(); the presenter factory receives it
   * fifth.
   */
  private Provider<ImageLoader> httpHandlerProvider;

  /**
   * Yields the AppManager from appComponent.appManager(); the presenter factory receives it last.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<FreeAndChargePresenter> freeAndChargePresenterProvider;

  /**
   * Only Builder.build calls this, after checking that module and appComponent are non-null, so
   * initialize reads them without further checks.
   */
  private FreeAndChargeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies: each field must be set before it is passed to a
   * factory, because a field read before its assignment would hand null to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // DoubleCheck.provider memoizes the factory: the first get() builds the FreeAndChargeModel
    // from the repository manager, Gson and Application providers, in that argument order, and
    // later calls return the same instance.
    this.freeAndChargeModelProvider =
        DoubleCheck.provider(
            FreeAndChargeModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Passes the module and the cached model to the module's repository method, so the repository
    // is built from the one model this component holds.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            FreeAndChargeModule_ProvideRepositoryFactory.create(
                builder.module, freeAndChargeModelProvider));
    // The view depends only on the module and is cached, so the presenter gets one view instance
    // per component.
    this.provideViewProvider =
        DoubleCheck.provider(FreeAndChargeModule_ProvideViewFactory.create(builder.module));
    // These three providers are not cached; every get() asks AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter factory takes six providers by position: repository, view, error handler,
    // Application, ImageLoader, AppManager, so this order must match the factory's parameters.
    this.freeAndChargePresenterProvider =
        DoubleCheck.provider(
            FreeAndChargePresenter_Factory.create(
                provideRepositoryProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));
  }

  private FreeAndChargeActivity injectFreeAndChargeActivity(FreeAndChargeActivity instance) {
    // On the first call, get() builds the presenter and, through it, the cached repository, model
    // and view. A second activity injected by the same component receives that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, freeAndChargePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FreeAndChargeActivity activity) {
    // The instance returned by the helper is discarded; injection only mutates the passed
    // activity.
    injectFreeAndChargeActivity(activity);
  }

  /**
   * Holds the two required inputs; it can only be created through
   * FreeAndChargeComponent.builder().
   */
  public static final class Builder {
    private FreeAndChargeModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder freeAndChargeModule(FreeAndChargeModule freeAndChargeModule) {
      // A null argument throws NullPointerException here, at the call site, rather than later in
      // build.
      this.module = Preconditions.checkNotNull(freeAndChargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset input throws IllegalStateException naming the missing type. Each call to build
     * creates an independent component with its own caches.
     */
    public FreeAndChargeActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(FreeAndChargeModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FreeAndChargeComponent(this);
    }
  }

  /**
   * Adapts AppComponent.application() to a Provider; a null result becomes a NullPointerException
   * carrying the given message, raised at get() time.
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

  /**
   * Follows the same pattern as ApplicationProvider, for the repository manager.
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
   * Returns the ImageLoader from appComponent.imageLoader(); it backs the httpHandlerProvider
   * field.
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
   * Returns the AppManager from appComponent.appManager(); it backs the imageLoaderProvider field.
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
