/*
 * Dependency-injection component that builds and injects the CircleDetailsPresenter into
 * CircleDetailsActivity. A caller gets a builder, sets a CircleDetailsModule and an AppComponent,
 * then builds. The constructor wires providers: small adapters pull shared objects from
 * AppComponent, while the model, contract model, view and presenter are wrapped in DoubleCheck, so
 * each is created once per component. inject then hands the cached presenter to the activity.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.CircleDetailsModelFactory;
import com.norrovex.learning.di.module.CircleDetailsModule;
import com.norrovex.learning.di.module.CircleDetailsViewFactory;
import com.norrovex.learning.mvp.contract.CircleDetailsContract;
import com.norrovex.learning.mvp.model.CircleDetailsModel;
import com.norrovex.learning.mvp.model.CircleDetailsModel_Factory;
import com.norrovex.learning.mvp.presenter.CircleDetailsPresenter;
import com.norrovex.learning.mvp.presenter.CircleDetailsPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.CircleDetailsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CircleDetailsComponentImpl implements CircleDetailsActivityInjector {
  /**
   * Supplies the AppManager taken from appComponent.appManager().
   */
  private Provider<AppManager> cacheProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CircleDetailsModel> circleDetailsModelProvider;

  private Provider<CircleDetailsContract.LiveModel> circleDetailsContractModelProvider;

  private Provider<CircleDetailsContract.LiveView> circleDetailsContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the ImageLoader taken from appComponent.imageLoader().
   */
  private Provider<ImageLoader> responseErrorListenerProvider;

  private Provider<CircleDetailsPresenter> presenterProvider;

  /**
   * Only reachable through builder().build(), which has already checked that both inputs are set.
   */
  private CircleDetailsComponentImpl(CircleDetailsComponentBuilder builder) {

    initialize(builder);
  }

  public static CircleDetailsComponentBuilder builder() {
    return new CircleDetailsComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CircleDetailsComponentBuilder builder) {

    // The adapter providers keep no cache; each get() asks AppComponent again.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck builds the model on the first get() and returns that same object afterwards.
    this.circleDetailsModelProvider =
        DoubleCheck.provider(
            CircleDetailsModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The raw Provider cast passes the concrete model as CircleDetailsContract.LiveModel. The unchecked
    // warning is suppressed on initialize.
    this.circleDetailsContractModelProvider =
        DoubleCheck.provider(
            CircleDetailsModelFactory.create(
                builder.circleDetailsModule,
                (Provider)
                    circleDetailsModelProvider));

    // The view comes from the module, and DoubleCheck keeps one instance per component.
    this.circleDetailsContractViewProvider =
        DoubleCheck.provider(
            CircleDetailsViewFactory.create(
                builder.circleDetailsModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.responseErrorListenerProvider =
        new HttpResponseErrorListenerProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    // The raw casts stop the compiler from checking the types, so the argument order must match
    // the factory: model, view, error handler, application, image loader, app manager.
    this.presenterProvider =
        DoubleCheck.provider(
            CircleDetailsPresenter_Factory.create(
                (Provider) circleDetailsContractModelProvider,
                (Provider) circleDetailsContractViewProvider,
                (Provider) rxErrorHandlerProvider,
                (Provider) applicationProvider,
                (Provider) responseErrorListenerProvider,
                (Provider) cacheProvider));
  }

  private CircleDetailsActivity injectCircleDetailsActivity(CircleDetailsActivity instance) {
    // presenterProvider is cached, so two activities injected by one component receive the same
    // presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CircleDetailsActivity activity) {
    injectCircleDetailsActivity(activity);
  }

  public static final class CircleDetailsComponentBuilder {
    private CircleDetailsModule circleDetailsModule;

    private AppComponent appComponent;

    private CircleDetailsComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the missing input. For example,
     * builder().initialize(app).build() fails on CircleDetailsModule.
     */
    public CircleDetailsActivityInjector build() {
      if (circleDetailsModule == null) {
        throw new IllegalStateException(CircleDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CircleDetailsComponentImpl(this);
    }

    public CircleDetailsComponentBuilder circleDetailsModule(CircleDetailsModule circleDetailsModule) {
      // A null module is rejected here with a NullPointerException rather than later at build.
      this.circleDetailsModule = Preconditions.checkNotNull(circleDetailsModule);
      return this;
    }

    public CircleDetailsComponentBuilder initialize(AppComponent appComponent) {
      // Same null check as the module setter, but for the AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException with this message when get() is
      // called, not when the component is built.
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
   * Despite its name, this provider supplies the ImageLoader from AppComponent.
   */
  private static class HttpResponseErrorListenerProvider
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpResponseErrorListenerProvider(AppComponent appComponent) {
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
   * Despite its name, this provider supplies the AppManager from AppComponent.
   */
  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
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
