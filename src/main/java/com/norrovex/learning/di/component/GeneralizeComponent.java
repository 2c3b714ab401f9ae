/*
 * Wires a GeneralizePresenter into a GeneralizeActivity from a GeneralizeModule and an
 * AppComponent. The Builder validates both inputs, and initialize chains Providers so that
 * AppComponent services feed the GeneralizeModel factory. The module maps that model to a
 * ShareContract.ShareModel repository and supplies the ShareView; these, plus three app services,
 * feed the presenter factory. Objects are built lazily on the first inject, then the model,
 * repository, view and presenter stay cached for the life of the component.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.GeneralizeModule;
import com.norrovex.learning.di.module.GeneralizeModule_ProvideRepositoryFactory;
import com.norrovex.learning.di.module.GeneralizeModule_ProvideViewFactory;
import com.norrovex.learning.mvp.contract.ShareContract;
import com.norrovex.learning.mvp.model.GeneralizeModel;
import com.norrovex.learning.mvp.model.GeneralizeModel_Factory;
import com.norrovex.learning.mvp.presenter.GeneralizePresenter;
import com.norrovex.learning.mvp.presenter.GeneralizePresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.GeneralizeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is set in initialize and afterwards only read.
 */
public final class GeneralizeComponent implements GeneralizeActivityInjector {
  private Provider<Application> applicationProvider;

  /**
   * Provider of the IRepositoryManager taken from AppComponent.repositoryManager().
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<GeneralizeModel> generalizeModelProvider;

  /**
   * Typed as ShareContract.ShareModel; it wraps the module's repository method applied to the
   * cached GeneralizeModel.
   */
  private Provider<ShareContract.ShareModel> provideRepositoryProvider;

  /**
   * Typed as ShareContract.ShareView; it comes from the module's view method.
   */
  private Provider<ShareContract.ShareView> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Provider of the ImageLoader from appComponent.imageLoader().
   */
  private Provider<ImageLoader> httpHandlerProvider;

  /**
   * Provider of the AppManager from appComponent.appManager().
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<GeneralizePresenter> generalizePresenterProvider;

  /**
   * Only build() reaches this, once module and appComponent are known to be non-null.
   */
  private GeneralizeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because a factory given a field that is not yet
   * assigned would receive null instead of a provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The model factory takes the repository manager, Gson and Application in that order.
    // DoubleCheck builds the model once, on the first get(), and returns it on later calls.
    this.generalizeModelProvider =
        DoubleCheck.provider(
            GeneralizeModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Combines the module with the cached model; the repository it returns is cached too.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            GeneralizeModule_ProvideRepositoryFactory.create(
                builder.module, generalizeModelProvider));
    // Built from the module alone and cached, giving the presenter a single view per component.
    this.provideViewProvider =
        DoubleCheck.provider(GeneralizeModule_ProvideViewFactory.create(builder.module));
    // Not wrapped in DoubleCheck; each get() queries AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter factory's six positional parameters are repository, view, error handler,
    // Application, ImageLoader and AppManager, and the arguments here follow that order.
    this.generalizePresenterProvider =
        DoubleCheck.provider(
            GeneralizePresenter_Factory.create(
                provideRepositoryProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));
  }

  private GeneralizeActivity injectGeneralizeActivity(GeneralizeActivity instance) {
    // The first get() builds the presenter with its cached dependencies; any later inject through
    // this component sets the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, generalizePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GeneralizeActivity activity) {
    // Delegates to the helper, ignoring the instance it returns.
    injectGeneralizeActivity(activity);
  }

  /**
   * Gathers the module and the AppComponent before a component can exist.
   */
  public static final class Builder {
    private GeneralizeModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module throws NullPointerException here rather than at build time.
     */
    public Builder generalizeModule(GeneralizeModule generalizeModule) {
      this.module = Preconditions.checkNotNull(generalizeModule);
      return this;
    }

    /**
     * Despite sharing a name with the component's private initialize, this is the builder's setter
     * for the AppComponent; it rejects null and returns the builder for chaining.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or the AppComponent was never set; otherwise
     * returns a new component with fresh caches on each call.
     */
    public GeneralizeActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(GeneralizeModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GeneralizeComponent(this);
    }
  }

  /**
   * Reads AppComponent.application() on every get(); a null result raises NullPointerException
   * with the fixed message.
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
   * Reads AppComponent.repositoryManager() with the same null check.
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
   * Yields the ImageLoader, stored in httpHandlerProvider.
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
   * Yields the AppManager, stored in imageLoaderProvider.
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
