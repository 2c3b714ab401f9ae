/*
 * Wires the PPT list fragment's presenter for Dagger. A Builder collects a PointPlayerPptModule
 * and the app-wide AppComponent. initialize chains providers from them, and inject hands the
 * fragment its presenter. Shared services (repository manager, Gson, Application, error handler,
 * ImageLoader, AppManager) are fetched from AppComponent through small adapter providers each time
 * they are asked for. The model, the contract model and view, and the presenter are wrapped in
 * DoubleCheck, so each is built once per component. Data runs from the AppComponent services into
 * PointPlayerPptModel, through the module as SearchContract.Model, and together with
 * SearchContract.View2 and the shared services into PointPlayerPptPresenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.PointPlayerPptModelFactory;
import com.norrovex.learning.di.module.PointPlayerPptModule;
import com.norrovex.learning.di.module.PointPlayerPptViewFactory;
import com.norrovex.learning.mvp.contract.SearchContract;
import com.norrovex.learning.mvp.model.PointPlayerPptModel;
import com.norrovex.learning.mvp.model.PointPlayerPptModel_Factory;
import com.norrovex.learning.mvp.presenter.PointPlayerPptPresenter;
import com.norrovex.learning.mvp.presenter.PointPlayerPptPresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.PointPlayerPptFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * PPT列表（PointPlayerPptFragment）的注入组件
 */
public final class DaggerPointPlayerPptComponent implements PointPlayerPptFragmentInjector {
  /**
   * Adapter over appComponent.repositoryManager(); it is one of the three inputs to the model
   * factory.
   */
  private Provider<IRepositoryManager> pointPlayerPptRepositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PointPlayerPptModel> pointPlayerPptModelProvider;

  /**
   * The model as the module exposes it, cached by DoubleCheck so the presenter factory gets the
   * same instance on every get() from this component.
   */
  private Provider<SearchContract.Model> pointPlayerPptApiProvider;

  /**
   * The SearchContract.View2 from the module; its factory takes only the module, not the model.
   */
  private Provider<SearchContract.View2> pointPlayerPptDaoProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Yields the ImageLoader returned by appComponent.imageLoader(), through HttpClientProvider.
   */
  private Provider<ImageLoader> httpClientProvider;

  /**
   * Yields the AppManager returned by appComponent.appManager(), through ImageLoaderProvider.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<PointPlayerPptPresenter> pointPlayerPptPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both the
   * module and the AppComponent are set.
   */
  private DaggerPointPlayerPptComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each field is read when a later create call runs. A provider must be
   * assigned before it is passed on: moving the model block above the three AppComponent adapters
   * would hand the factory null references. No AppComponent method is called here; the adapters
   * call it only when their get() runs.
   */
  private void initialize(final Builder builder) {
    this.pointPlayerPptRepositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first PointPlayerPptModel built, so every later get() on this provider
    // within one component returns that same object.
    this.pointPlayerPptModelProvider =
        DoubleCheck.provider(
            PointPlayerPptModel_Factory.create(
                pointPlayerPptRepositoryManagerProvider, gsonProvider, applicationProvider));
    this.pointPlayerPptApiProvider =
        DoubleCheck.provider(
            PointPlayerPptModelFactory.create(
                builder.repositoryModule, pointPlayerPptModelProvider));
    this.pointPlayerPptDaoProvider =
        DoubleCheck.provider(PointPlayerPptViewFactory.create(builder.repositoryModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter is cached like the model, so one component yields one presenter no matter how
    // often it is requested.
    this.pointPlayerPptPresenterProvider =
        DoubleCheck.provider(
            PointPlayerPptPresenterFactory.create(
                pointPlayerPptApiProvider,
                pointPlayerPptDaoProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider));
  }

  /**
   * The first call builds the presenter. Injecting a second fragment through the same component
   * gives it the very same presenter instance, so a fragment that needs its own presenter needs
   * its own component.
   */
  private PointPlayerPptFragment injectPointPlayerPptFragment(PointPlayerPptFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, pointPlayerPptPresenterProvider.get());
    return instance;
  }

  /**
   * Entry point declared by PointPlayerPptFragmentInjector; the instance returned by the helper is
   * discarded here.
   */
  @Override
  public void inject(PointPlayerPptFragment fragment) {
    injectPointPlayerPptFragment(fragment);
  }

  /**
   * Both setters reject null at once with NullPointerException. build() rejects a missing value
   * with IllegalStateException naming its class. The two setters may be called in either order,
   * but both are required.
   */
  public static final class Builder {
    private PointPlayerPptModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder pointPlayerPptModule(PointPlayerPptModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Supplies the AppComponent; despite the shared name it is separate from the component's
     * private initialize.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the PointPlayerPptFragmentInjector type rather than the concrete component class.
     */
    public PointPlayerPptFragmentInjector build() {
      if (repositoryModule == null) {
        throw new IllegalStateException(
            PointPlayerPptModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPointPlayerPptComponent(this);
    }
  }

  /**
   * Each adapter class keeps the AppComponent and asks it again on every get(); nothing is cached
   * at this level.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException with this message if appComponent.repositoryManager() returns null; the other
      // providers below do the same.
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
   * Supplies ImageLoader from appComponent.imageLoader().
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
   * Supplies AppManager from appComponent.appManager().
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
