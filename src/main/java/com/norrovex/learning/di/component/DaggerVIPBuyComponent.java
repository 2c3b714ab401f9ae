/*
 * Wires VIPBuyActivity to its presenter. The Builder needs the AppComponent, set through its
 * initialize method, and a VipBuyModule, and build refuses to proceed until both are set. The
 * component's own initialize connects AppComponent adapters to VIPBuyModelFactory, passes that
 * model to the module's VipContract model binding, and feeds the binding, the module's view
 * binding and more adapters to VIPBuyPresenterFactory. DoubleCheck makes model, bindings and
 * presenter lazy and single per component.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ProvideVipBuyModelFactory;
import com.norrovex.learning.di.module.ProvideVipBuyViewFactory;
import com.norrovex.learning.di.module.VipBuyModule;
import com.norrovex.learning.mvp.contract.VipContract;
import com.norrovex.learning.mvp.model.VIPBuyModel;
import com.norrovex.learning.mvp.model.VIPBuyModelFactory;
import com.norrovex.learning.mvp.presenter.VIPBuyPresenter;
import com.norrovex.learning.mvp.presenter.VIPBuyPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.VIPBuyActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVIPBuyComponent implements VIPBuyActivityInjector {
  private Provider<IRepositoryManager> appManager;
  private Provider<Gson> gson;
  private Provider<Application> application;
  /**
   * One VIPBuyModel per component, shared through DoubleCheck.
   */
  private Provider<VIPBuyModel> model;
  /**
   * VipContract.VipModel from vipBuyModule, built from the memoized model.
   */
  private Provider<VipContract.VipModel> remoteDataSource;
  /**
   * VipContract.VipView from vipBuyModule, built from the module alone.
   */
  private Provider<VipContract.VipView> localDataSource;
  private Provider<RxErrorHandler> rxErrorHandler;
  private Provider<ImageLoader> imageLoader;
  private Provider<AppManager> cacheFactory;
  /**
   * Lazily built presenter, reused by every activity injected through this instance.
   */
  private Provider<VIPBuyPresenter> presenter;

  /**
   * build has already verified that vipBuyModule and appComponent are non-null before this runs.
   */
  private DaggerVIPBuyComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned in this order because each create call receives the fields' current
   * values; the DoubleCheck wrappers postpone construction to the first get.
   */
  private void initialize(final Builder builder) {
    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // Resolving the model reads appManager, gson and application, each of which goes to
    // AppComponent.
    this.model = DoubleCheck.provider(VIPBuyModelFactory.create(appManager, gson, application));
    this.remoteDataSource =
        DoubleCheck.provider(ProvideVipBuyModelFactory.create(builder.vipBuyModule, model));
    this.localDataSource =
        DoubleCheck.provider(ProvideVipBuyViewFactory.create(builder.vipBuyModule));
    // These three forward to AppComponent on every get, with no caching at this level.
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.cacheFactory = new CacheFactoryProvider(builder.appComponent);
    // The first presenter.get() resolves remoteDataSource, which builds the model, then the other
    // five inputs.
    this.presenter =
        DoubleCheck.provider(
            VIPBuyPresenterFactory.create(
                remoteDataSource,
                localDataSource,
                rxErrorHandler,
                application,
                imageLoader,
                cacheFactory));
  }

  private VIPBuyActivity injectActivity(VIPBuyActivity instance) {
    // Fills mPresenter through BaseActivity_MembersInjector; the first call constructs the graph.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(VIPBuyActivity activity) {
    // The activity is filled in place; the returned reference is dropped.
    injectActivity(activity);
  }

  /**
   * Gathers the two inputs that build requires; a repeated setter call overwrites the earlier
   * value.
   */
  public static final class Builder {
    private VipBuyModule vipBuyModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Sets the AppComponent; it is separate from the component's private initialize, which wires
     * providers. A null argument throws NullPointerException.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder vipBuyModule(VipBuyModule vipBuyModule) {
      // A null module is refused here with NullPointerException.
      this.vipBuyModule = Preconditions.checkNotNull(vipBuyModule);
      return this;
    }

    /**
     * Checks vipBuyModule first: builder().initialize(c).build() throws IllegalStateException
     * naming VipBuyModule, while a builder with only the module set fails naming AppComponent.
     */
    public VIPBuyActivityInjector build() {
      if (vipBuyModule == null) {
        throw new IllegalStateException(VipBuyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVIPBuyComponent(this);
    }
  }

  /**
   * Calls repositoryManager() on AppComponent on each get and turns a null result into
   * NullPointerException.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for gson(), read by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for application(); used by both the model and the presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appManager(); the source behind cacheFactory.
   */
  private static class CacheFactoryProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
