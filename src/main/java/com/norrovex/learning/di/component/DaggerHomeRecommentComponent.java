/*
 * Wires the objects a HomeRecommentFragment needs and injects its presenter. A Builder takes a
 * HomeRecommendModule and an AppComponent, and build() refuses to continue unless both are set.
 * initialize() then links uncached pass-through providers over the AppComponent into
 * DoubleCheck-cached model, view and presenter providers. No AppComponent method runs until
 * inject() asks for the presenter, and later inject() calls on the same component reuse that
 * presenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragment_MembersInjector;
import com.norrovex.learning.di.module.HomeRecommendModule;
import com.norrovex.learning.di.module.HomeRecommendModule_ProvideModelFactory;
import com.norrovex.learning.di.module.HomeRecommendModule_ProvideViewFactory;
import com.norrovex.learning.mvp.contract.RecommendDetailContract;
import com.norrovex.learning.mvp.model.HomeRecommentModel;
import com.norrovex.learning.mvp.model.HomeRecommentModel_Factory;
import com.norrovex.learning.mvp.presenter.HomeRecommentPresenter;
import com.norrovex.learning.mvp.presenter.HomeRecommentPresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.HomeRecommentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from Builder.build(), because the constructor is private.
 */
public final class DaggerHomeRecommentComponent implements HomeRecommentFragmentInjector {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached HomeRecommentModel; provideModelProvider passes it through the module to get the
   * contract type.
   */
  private Provider<HomeRecommentModel> modelProvider;

  private Provider<RecommendDetailContract.Model> provideModelProvider;

  private Provider<RecommendDetailContract.View2> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> responseErrorListenerProvider;

  /**
   * Supplies the AppManager from the AppComponent and goes last to the presenter factory.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<HomeRecommentPresenter> homeRecommentPresenterProvider;

  private DaggerHomeRecommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The model factory below captures the appManager, gson and application fields as they are
    // when it is created, so they must be set first.
    this.appManagerProvider =
        new HomeRecommentComponent_AppManagerProvider(builder.appComponent);
    this.gsonProvider = new HomeRecommentComponent_GsonProvider(builder.appComponent);
    this.applicationProvider =
        new HomeRecommentComponent_ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            HomeRecommentModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Must follow modelProvider; the module receives the single cached HomeRecommentModel each
    // time its method runs, which DoubleCheck limits to once.
    this.provideModelProvider =
        DoubleCheck.provider(HomeRecommendModule_ProvideModelFactory.create(builder.module, modelProvider));
    this.provideViewProvider =
        DoubleCheck.provider(HomeRecommendModule_ProvideViewFactory.create(builder.module));
    this.rxErrorHandlerProvider =
        new HomeRecommentComponent_RxErrorHandlerProvider(builder.appComponent);
    this.responseErrorListenerProvider =
        new HomeRecommentComponent_ResponseErrorListenerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new HomeRecommentComponent_ImageLoaderProvider(builder.appComponent);
    // The presenter factory's inputs are model, view, RxErrorHandler, Application, ImageLoader and
    // AppManager, in that order; DoubleCheck keeps one presenter for this component.
    this.homeRecommentPresenterProvider =
        DoubleCheck.provider(
            HomeRecommentPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                responseErrorListenerProvider,
                imageLoaderProvider));
  }

  /**
   * Calling get() here forces model, view and presenter construction on first use; any null from
   * the AppComponent surfaces as NullPointerException at this call.
   */
  private HomeRecommentFragment injectFragment(HomeRecommentFragment instance) {
    AppraiseFragment_MembersInjector.injectPresenter(instance, homeRecommentPresenterProvider.get());
    return instance;
  }

  /**
   * Discards injectFragment's return value, which is only the same fragment passed in.
   */
  @Override
  public void inject(HomeRecommentFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private HomeRecommendModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder homeRecommendModule(HomeRecommendModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent and rejects null; no provider is created until build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module before the AppComponent, so if only the AppComponent is missing the
     * message names AppComponent, and if both are missing it names HomeRecommendModule.
     */
    public HomeRecommentFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(HomeRecommendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeRecommentComponent(this);
    }
  }

  /**
   * Calls component.repositoryManager() on each get() without caching, and throws NullPointerException with the
   * message when the result is null.
   */
  private static class HomeRecommentComponent_AppManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent component;

    HomeRecommentComponent_AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through and null check, for component.gson().
   */
  private static class HomeRecommentComponent_GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    HomeRecommentComponent_GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads component.application() afresh on each get() and rejects null; both factories use it.
   */
  private static class HomeRecommentComponent_ApplicationProvider
      implements Provider<Application> {
    private final AppComponent component;

    HomeRecommentComponent_ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads component.rxErrorHandler() on each get() and rejects null.
   */
  private static class HomeRecommentComponent_RxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent component;

    HomeRecommentComponent_RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through and null check, for component.imageLoader().
   */
  private static class HomeRecommentComponent_ResponseErrorListenerProvider
      implements Provider<ImageLoader> {
    private final AppComponent component;

    HomeRecommentComponent_ResponseErrorListenerProvider(AppComponent component) {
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
  private static class HomeRecommentComponent_ImageLoaderProvider
      implements Provider<AppManager> {
    private final AppComponent component;

    HomeRecommentComponent_ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
