/*
 * Wires the dependencies for AppraiseFragment. A Builder takes an AppraiseModule and, through its
 * method named initialize, an AppComponent; build checks both, and the private constructor assigns
 * every provider once. Providers backed by the AppComponent call through on each request. The
 * concrete model, contract model, view and presenter are wrapped in DoubleCheck and so are created
 * at most once per component. inject sets only the presenter on the fragment.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragment_MembersInjector;
import com.norrovex.learning.di.module.AppraiseModule;
import com.norrovex.learning.di.module.AppraiseModule_ModelFactory;
import com.norrovex.learning.di.module.AppraiseModule_ViewFactory;
import com.norrovex.learning.mvp.contract.AppraiseContract;
import com.norrovex.learning.mvp.model.AppraiseModel;
import com.norrovex.learning.mvp.model.AppraiseModel_Factory;
import com.norrovex.learning.mvp.presenter.AppraisePresenter;
import com.norrovex.learning.mvp.presenter.AppraisePresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.AppraiseFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAppraiseComponent implements AppraiseFragmentInjector {
  private Provider<ImageLoader> cacheProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached AppraiseModel built from the repository manager, Gson and Application providers.
   */
  private Provider<AppraiseModel> appraiseModelProvider;

  /**
   * Contract-typed model that the module derives from appraiseModelProvider; the presenter
   * receives this one, not the concrete model.
   */
  private Provider<AppraiseContract.AppraiseModel2> modelProvider;

  private Provider<AppraiseContract.AppraiseView> viewProvider;

  private Provider<AppraisePresenter> appraisePresenterProvider;

  /**
   * Private so that only Builder.build, after its checks, can create a component.
   */
  private DaggerAppraiseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before the factory that takes it, since create stores the field
   * values present at that moment. The presenter comes last because it needs six of them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck builds the model on the first get() and returns that same object afterwards,
    // even when called from several threads.
    this.appraiseModelProvider =
        DoubleCheck.provider(
            AppraiseModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.modelProvider =
        DoubleCheck.provider(
            AppraiseModule_ModelFactory.create(builder.module, appraiseModelProvider));

    // The view is obtained from the module itself and cached, so every request returns the same
    // view object.
    this.viewProvider =
        DoubleCheck.provider(AppraiseModule_ViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.cacheProvider =
        new CacheProvider(builder.appComponent);

    // Fills the field declared at the end of the class, before the presenter factory reads it
    // below.
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appraisePresenterProvider =
        DoubleCheck.provider(
            AppraisePresenter_Factory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                cacheProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(AppraiseFragment fragment) {
    injectAppraiseFragment(fragment);
  }

  /**
   * Only the presenter is set; get() builds it on the first injection, and later injections
   * through this component reuse it.
   */
  private AppraiseFragment injectAppraiseFragment(AppraiseFragment instance) {
    AppraiseFragment_MembersInjector.injectPresenter(instance, appraisePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppraiseModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for whichever of the module or AppComponent is unset, checking
     * the module first. Each successful call yields a new component with its own caches.
     */
    public AppraiseFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(AppraiseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppraiseComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; calling again replaces the stored
     * module.
     */
    public Builder appraiseModule(AppraiseModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Sets the AppComponent and is unrelated to the component's private initialize. It rejects
     * null with NullPointerException and returns the builder for chaining.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.application() on every get() without caching, throwing NullPointerException
   * with the given message if the result is null.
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
   * Same pass-through for AppComponent.imageLoader(), used only by the presenter factory.
   */
  private static class CacheProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through for AppComponent.repositoryManager(), used by the model factory.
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
   * Same pass-through for AppComponent.appManager().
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

  /**
   * Same pass-through for AppComponent.rxErrorHandler().
   */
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

  /**
   * Same pass-through for AppComponent.gson(), used by the model factory.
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
   * Supplies the AppManager from AppComponent.appManager() to the presenter factory; it is
   * assigned in initialize like the other fields.
   */
  private Provider<AppManager> imageLoaderProvider;
}
