/*
 * Wires the dependencies for ArticleActivity. A Builder gathers an ArticleModule and, through its
 * method named initialize, an AppComponent; build rejects either one missing, then the private
 * constructor creates all providers in a fixed order. AppComponent values are requested afresh on
 * each get(). The ArticleModel, the SimpleContract model and view, and the ArticlePresenter are
 * held by DoubleCheck, so one of each exists per component. inject stores that presenter on the
 * activity.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ArticleModule;
import com.norrovex.learning.di.module.ArticleModule_ModelFactory;
import com.norrovex.learning.di.module.ArticleModule_ViewFactory;
import com.norrovex.learning.mvp.contract.SimpleContract;
import com.norrovex.learning.mvp.model.ArticleModel;
import com.norrovex.learning.mvp.model.ArticleModel_Factory;
import com.norrovex.learning.mvp.presenter.ArticlePresenter;
import com.norrovex.learning.mvp.presenter.ArticlePresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.ArticleActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerArticleComponent implements ArticleActivityInjector {
  private Provider<ImageLoader> cacheProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached ArticleModel fed by the repository manager, Gson and Application providers.
   */
  private Provider<ArticleModel> articleModelProvider;

  /**
   * The module converts articleModelProvider into the SimpleContract model type that the presenter
   * actually receives.
   */
  private Provider<SimpleContract.SimpleModel> modelProvider;

  private Provider<SimpleContract.SimpleView> viewProvider;

  private Provider<ArticlePresenter> articlePresenterProvider;

  /**
   * Private, so components exist only through Builder.build once its checks pass.
   */
  private DaggerArticleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory keeps the provider references it is given at create time, so each provider here is
   * assigned before any factory that uses it. Reordering the steps could hand a null provider to a
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // The first get() constructs the model and caches it; later calls, from any thread, return the
    // same instance.
    this.articleModelProvider =
        DoubleCheck.provider(
            ArticleModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.modelProvider =
        DoubleCheck.provider(
            ArticleModule_ModelFactory.create(builder.module, articleModelProvider));

    // View taken from the module and cached, so the presenter and any later request share it.
    this.viewProvider =
        DoubleCheck.provider(ArticleModule_ViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.cacheProvider =
        new CacheProvider(builder.appComponent);

    // Assigns the field declared at the bottom of the class before the presenter factory needs it.
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    // Created last because it takes six providers assigned above; its first get() also builds the
    // model and view if they do not yet exist.
    this.articlePresenterProvider =
        DoubleCheck.provider(
            ArticlePresenter_Factory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                cacheProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(ArticleActivity activity) {
    injectArticleActivity(activity);
  }

  /**
   * Sets the presenter through the base activity's injector; repeated injections via the same
   * component hand out one shared presenter.
   */
  private ArticleActivity injectArticleActivity(ArticleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, articlePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ArticleModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, throwing IllegalStateException for the first
     * one absent; each successful call creates a separate component.
     */
    public ArticleActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ArticleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleComponent(this);
    }

    /**
     * NullPointerException on null; a later call overwrites the stored module.
     */
    public Builder articleModule(ArticleModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent, rejecting null with NullPointerException. It is distinct from the
     * component's private initialize.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up AppComponent.application() on every get() with no caching, and throws
   * NullPointerException with the given message if it returns null.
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
   * Same pass-through for AppComponent.imageLoader(), consumed only by the presenter factory.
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
   * Same pass-through for AppComponent.repositoryManager(), consumed by the model factory.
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
   * Same pass-through for AppComponent.gson(), consumed by the model factory.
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
   * Supplies the AppManager from AppComponent.appManager() for the presenter; initialize sets it
   * with the other fields.
   */
  private Provider<AppManager> imageLoaderProvider;
}
