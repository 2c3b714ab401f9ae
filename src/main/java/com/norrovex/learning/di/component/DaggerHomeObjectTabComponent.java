/*
 * Wires the objects a HomeObjectTabFragment needs and injects its presenter. A Builder collects a
 * HomeObjectTabModule and an AppComponent, build() checks both, and the constructor runs
 * initialize() to connect the providers. The nested pass-through providers read shared services
 * from the AppComponent only when get() runs, so nothing is fetched while wiring and a missing
 * service first fails at inject(). The model, view and presenter providers are wrapped in
 * DoubleCheck, so one component instance creates each at most once and gives every fragment it
 * injects the same presenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragment_MembersInjector;
import com.norrovex.learning.di.module.HomeObjectTabModule;
import com.norrovex.learning.di.module.HomeObjectTabModule_ProvideModelFactory;
import com.norrovex.learning.di.module.HomeObjectTabModule_ProvideViewFactory;
import com.norrovex.learning.mvp.contract.RecommendContract;
import com.norrovex.learning.mvp.model.HomeObjectTabModel;
import com.norrovex.learning.mvp.model.HomeObjectTabModel_Factory;
import com.norrovex.learning.mvp.presenter.HomeObjectTabPresenter;
import com.norrovex.learning.mvp.presenter.HomeObjectTabPresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.HomeObjectTabFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeObjectTabComponent implements HomeObjectTabFragmentInjector {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeObjectTabModel> modelProvider;

  private Provider<RecommendContract.Model> provideModelProvider;

  private Provider<RecommendContract.View2> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> responseErrorListenerProvider;

  private Provider<AppManager> imageLoaderProvider;

  /**
   * Read only by injectFragment, so the first inject() call is what builds the model, view and
   * presenter.
   */
  private Provider<HomeObjectTabPresenter> homeObjectTabPresenterProvider;

  private DaggerHomeObjectTabComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three pass-through providers must be assigned before the model factory below, because
    // create() receives these field values at that moment; moving them later would hand it null.
    this.appManagerProvider =
        new HomeObjectTabComponent_AppManagerProvider(builder.appComponent);
    this.gsonProvider = new HomeObjectTabComponent_GsonProvider(builder.appComponent);
    this.applicationProvider =
        new HomeObjectTabComponent_ApplicationProvider(builder.appComponent);
    // DoubleCheck calls the factory on the first get() only and returns that same
    // HomeObjectTabModel afterwards.
    this.modelProvider =
        DoubleCheck.provider(
            HomeObjectTabModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider =
        DoubleCheck.provider(HomeObjectTabModule_ProvideModelFactory.create(builder.module, modelProvider));
    // The view depends only on the module, and DoubleCheck keeps the first value the module
    // supplied for later calls.
    this.provideViewProvider =
        DoubleCheck.provider(HomeObjectTabModule_ProvideViewFactory.create(builder.module));
    // These three providers are uncached pass-throughs, but the presenter is built only once, so
    // each of these services is read once per component.
    this.rxErrorHandlerProvider =
        new HomeObjectTabComponent_RxErrorHandlerProvider(builder.appComponent);
    this.responseErrorListenerProvider =
        new HomeObjectTabComponent_ResponseErrorListenerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new HomeObjectTabComponent_ImageLoaderProvider(builder.appComponent);
    // Argument order is contract model, contract view, RxErrorHandler, Application, ImageLoader,
    // AppManager; one presenter is kept per component.
    this.homeObjectTabPresenterProvider =
        DoubleCheck.provider(
            HomeObjectTabPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                responseErrorListenerProvider,
                imageLoaderProvider));
  }

  /**
   * The first get() builds the whole chain; a null from any AppComponent method throws
   * NullPointerException here rather than at build().
   */
  private HomeObjectTabFragment injectFragment(HomeObjectTabFragment instance) {
    AppraiseFragment_MembersInjector.injectPresenter(instance, homeObjectTabPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HomeObjectTabFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Setters may be called in any order and more than once; the last value stored is the one
   * build() uses.
   */
  public static final class Builder {
    private HomeObjectTabModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder homeObjectTabModule(HomeObjectTabModule module) {
      // A null argument throws NullPointerException at once, so a stored field is never null.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so with neither set the IllegalStateException
     * names HomeObjectTabModule.
     */
    public HomeObjectTabFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(HomeObjectTabModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeObjectTabComponent(this);
    }
  }

  /**
   * Reads component.repositoryManager() on every get(), with no caching, and throws NullPointerException with the
   * given message if it returns null.
   */
  private static class HomeObjectTabComponent_AppManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent component;

    HomeObjectTabComponent_AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through and null check as above, for component.gson().
   */
  private static class HomeObjectTabComponent_GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    HomeObjectTabComponent_GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads component.application() on each get() and rejects null; both the model factory and the
   * presenter factory use it.
   */
  private static class HomeObjectTabComponent_ApplicationProvider
      implements Provider<Application> {
    private final AppComponent component;

    HomeObjectTabComponent_ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through and null check, for component.rxErrorHandler().
   */
  private static class HomeObjectTabComponent_RxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent component;

    HomeObjectTabComponent_RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class HomeObjectTabComponent_ResponseErrorListenerProvider
      implements Provider<ImageLoader> {
    private final AppComponent component;

    HomeObjectTabComponent_ResponseErrorListenerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads component.appManager() on each get() and rejects null.
   */
  private static class HomeObjectTabComponent_ImageLoaderProvider
      implements Provider<AppManager> {
    private final AppComponent component;

    HomeObjectTabComponent_ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
