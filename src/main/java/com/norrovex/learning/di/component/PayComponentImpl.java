/*
 * Builds the payment screen's object graph and injects its presenter into PayActivity. Builder
 * takes a PayModule and an AppComponent, and build rejects either one if it is missing. The
 * private constructor then calls initialize, which chains providers from the AppComponent-backed
 * adapters through PayModel and the module's ExceptionalPayContract model and view to
 * PayPresenter. inject asks the presenter provider for its instance and sets it on the activity.
 * The model, contract model, view and presenter are each created at most once per component, on
 * first request.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.PayModule;
import com.norrovex.learning.di.module.PayModule_ProvideUserModelFactory;
import com.norrovex.learning.di.module.PayModule_ProvideUserViewFactory;
import com.norrovex.learning.mvp.contract.ExceptionalPayContract;
import com.norrovex.learning.mvp.model.PayModel;
import com.norrovex.learning.mvp.model.PayModel_Factory;
import com.norrovex.learning.mvp.presenter.PayPresenter;
import com.norrovex.learning.mvp.presenter.PayPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.PayActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Because of that caching, two PayActivity objects injected through one component receive the same
 * presenter; a separate component from builder() yields a separate one.
 */
public final class PayComponentImpl implements PayActivityInjector {
  /**
   * These adapters keep no value of their own; each get asks AppComponent again.
   */
  private Provider<Application> getApplicationProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<IRepositoryManager> getRepositoryManagerProvider;

  private Provider<AppManager> getAppManagerProvider;

  private Provider<RxErrorHandler> getRxErrorHandlerProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  /**
   * payModelProvider must be assigned before provideUserModelProvider, which captures its current
   * value when created.
   */
  private Provider<PayModel> payModelProvider;

  private Provider<ExceptionalPayContract.Model> provideUserModelProvider;

  private Provider<ExceptionalPayContract.View2> provideUserViewProvider;

  private Provider<PayPresenter> payPresenterProvider;

  private PayComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create captures the provider fields passed to it at that moment, so the
   * providers are set in dependency order; reordering them would leave a factory holding null.
   */
  private void initialize(final Builder builder) {
    this.getApplicationProvider =
        new Application_getApplicationProvider(builder.appComponent);
    this.getGsonProvider =
        new Application_getGsonProvider(builder.appComponent);
    this.getRepositoryManagerProvider =
        new Application_getRepositoryManagerProvider(builder.appComponent);
    this.getAppManagerProvider =
        new Application_getAppManagerProvider(builder.appComponent);
    this.getRxErrorHandlerProvider =
        new Application_getRxErrorHandlerProvider(builder.appComponent);
    this.getImageLoaderProvider =
        new Application_getImageLoaderProvider(builder.appComponent);
    // PayModel's dependencies are the repository manager, Gson and Application, all fetched from
    // AppComponent only when the model is first built.
    this.payModelProvider =
        dagger.internal.DoubleCheck.provider(
            PayModel_Factory.create(
                getRepositoryManagerProvider, getGsonProvider, getApplicationProvider));
    this.provideUserModelProvider =
        dagger.internal.DoubleCheck.provider(
            PayModule_ProvideUserModelFactory.create(
                builder.payModule, payModelProvider));
    // The view provider depends on the module alone.
    this.provideUserViewProvider =
        dagger.internal.DoubleCheck.provider(PayModule_ProvideUserViewFactory.create(builder.payModule));
    // The presenter gets the module-provided model and view plus four app-level objects;
    // DoubleCheck means the first get builds it and later gets return it.
    this.payPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PayPresenter_Factory.create(
                provideUserModelProvider,
                provideUserViewProvider,
                getRxErrorHandlerProvider,
                getApplicationProvider,
                getImageLoaderProvider,
                getAppManagerProvider));
  }

  /**
   * Returns the argument unchanged apart from the injected presenter.
   */
  private PayActivity injectPayActivity(PayActivity instance) {
    // The presenter is fetched on each injection and handed, with the activity, to
    // BaseActivity_MembersInjector.a.
    BaseActivity_MembersInjector.injectMPresenter(instance, payPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PayActivity activity) {
    injectPayActivity(activity);
  }

  public static final class Builder {
    private PayModule payModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails here with a NullPointerException, not at build.
     */
    public Builder payModule(PayModule payModule) {
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    /**
     * Stores the AppComponent only; the graph is wired later, when build runs the constructor.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Calling payModule(...) but never initialize(...) ends in IllegalStateException
     * "com.jess.arms.di.component.AppComponent must be set"; with neither set, the PayModule check
     * fires first.
     */
    public PayActivityInjector build() {
      if (payModule == null) {
        throw new IllegalStateException(PayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PayComponentImpl(this);
    }
  }

  /**
   * Adapts AppComponent.application(); the five adapters after it do the same for Gson, the
   * repository manager, AppManager, RxErrorHandler and ImageLoader.
   */
  private static class Application_getApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    Application_getApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from AppComponent triggers a NullPointerException carrying this message at the
      // first get.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class Application_getGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    Application_getGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class Application_getRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    Application_getRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class Application_getAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    Application_getAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class Application_getRxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    Application_getRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * In this component, only the presenter factory is given this provider.
   */
  private static class Application_getImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    Application_getImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
