/*
 * Builds the series course detail screen's presenter and supplies two members to
 * SeriesCourseDetailActivity. initialize wires AppComponent services into SeriesCourseDetailModel
 * through the model-package factory. It then exposes that model through SeriesCourseDetailModule
 * as CourseDetailModel alongside a CourseDetailView, and combines them with the shared services
 * into SeriesCourseDetailPresenter. Unlike its sibling components, its AppComponent adapters
 * implement the raw Provider type: each has a typed provideX method that get() returns as Object.
 * The AppComponent is also stored in a field, and injection reads Gson from it directly rather
 * than through the gson provider.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.SeriesCourseDetailModelFactory;
import com.norrovex.learning.di.module.SeriesCourseDetailModule;
import com.norrovex.learning.di.module.SeriesCourseDetailViewFactory;
import com.norrovex.learning.mvp.contract.CourseDetailContract;
import com.norrovex.learning.mvp.model.SeriesCourseDetailModel;
import com.norrovex.learning.mvp.presenter.SeriesCourseDetailPresenter;
import com.norrovex.learning.mvp.presenter.SeriesCourseDetailPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivity;
import com.norrovex.learning.mvp.ui.activity.SeriesCourseDetailActivityInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that builds the series course detail screen's presenter and injects it,
 * together with the app's Gson instance, into {@link SeriesCourseDetailActivity}.
 */
public final class DaggerSeriesCourseDetailComponent
    implements SeriesCourseDetailActivityInjector_Component {
  /**
   * Holds the IRepositoryManager supplied by AppManagerProvider.
   */
  private Provider<IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<SeriesCourseDetailModel> seriesCourseDetailModel;

  /**
   * The contract-side model made by the module from the cached SeriesCourseDetailModel.
   */
  private Provider<CourseDetailContract.CourseDetailModel> contractModel;

  private Provider<CourseDetailContract.CourseDetailView> contractView;

  private Provider<RxErrorHandler> errorHandler;

  /**
   * Holds the ImageLoader supplied by HttpHandlerProvider.
   */
  private Provider<ImageLoader> httpHandler;

  /**
   * Holds the AppManager supplied by ImageLoaderProvider.
   */
  private Provider<AppManager> imageLoader;

  private Provider<SeriesCourseDetailPresenter> seriesCourseDetailPresenter;

  /**
   * Private, so only Builder.build() creates instances, after checking that both inputs are set.
   */
  private DaggerSeriesCourseDetailComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression is needed because the adapter classes implement raw Provider, which makes
   * assigning them to the typed Provider fields an unchecked conversion.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // The factory is named by its full package because the simple name
    // SeriesCourseDetailModelFactory is already imported from di.module. This one builds the model
    // from the three AppComponent adapters, which must be assigned above first.
    this.seriesCourseDetailModel =
        DoubleCheck.provider(
            com.norrovex.learning.mvp.model.SeriesCourseDetailModelFactory.create(
                appManager, gson, application));
    // The imported di.module factory turns the module and the cached model into the contract
    // model. DoubleCheck keeps one instance per component.
    this.contractModel =
        DoubleCheck.provider(
            SeriesCourseDetailModelFactory.create(builder.module, seriesCourseDetailModel));
    // The view side comes from the module alone.
    this.contractView = DoubleCheck.provider(SeriesCourseDetailViewFactory.create(builder.module));
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.httpHandler = new HttpHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // Presenter inputs are passed as contract model, contract view, error handler, Application,
    // ImageLoader and AppManager, all assigned above. The presenter is cached per component.
    this.seriesCourseDetailPresenter =
        DoubleCheck.provider(
            SeriesCourseDetailPresenterFactory.create(
                contractModel, contractView, errorHandler, application, httpHandler, imageLoader));
    // Assigned last. Because the constructor runs initialize, it is set before inject can be
    // reached, and Builder guarantees it is not null.
    this.appComponent = builder.appComponent;
  }

  // Kept to supply Gson directly at injection time.
  private AppComponent appComponent;

  /**
   * The presenter is set before Gson is looked up. If appComponent.gson() returns null, the
   * NullPointerException is thrown after the activity already holds its presenter.
   */
  private SeriesCourseDetailActivity injectSeriesCourseDetailActivity(
      SeriesCourseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, seriesCourseDetailPresenter.get());
    SeriesCourseDetailActivityInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Entry point of SeriesCourseDetailActivityInjector_Component; a second activity injected
   * through one component gets the same cached presenter but a fresh appComponent.gson() lookup.
   */
  @Override
  public void inject(SeriesCourseDetailActivity activity) {
    injectSeriesCourseDetailActivity(activity);
  }

  /**
   * Setters reject null with NullPointerException. build() throws IllegalStateException if either
   * value was never set, checking the module first.
   */
  public static final class Builder {
    private SeriesCourseDetailModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder seriesCourseDetailModule(SeriesCourseDetailModule seriesCourseDetailModule) {
      this.module = Preconditions.checkNotNull(seriesCourseDetailModule);
      return this;
    }

    /**
     * Returns the SeriesCourseDetailActivityInjector_Component type rather than the concrete
     * class.
     */
    public SeriesCourseDetailActivityInjector_Component build() {
      if (module == null) {
        throw new IllegalStateException(
            SeriesCourseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSeriesCourseDetailComponent(this);
    }
  }

  /**
   * get() returns Object through the raw interface. The value is AppManager, read from
   * appManager() on every call, and it lands in the field named imageLoader.
   */
  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public AppManager provideImageLoader() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideImageLoader();
    }
  }

  /**
   * Returns the ImageLoader from imageLoader() on every call; it backs the httpHandler field.
   */
  private static class HttpHandlerProvider implements Provider {
    private final AppComponent appComponent;

    HttpHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public ImageLoader provideHttpHandler() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideHttpHandler();
    }
  }

  /**
   * Returns the RxErrorHandler from rxErrorHandler() on every call.
   */
  private static class ErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provideErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideErrorHandler();
    }
  }

  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provideApplication() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideApplication();
    }
  }

  /**
   * Backs the gson field that feeds the model factory. The activity's Gson is read separately at
   * injection time.
   */
  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Gson provideGson() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideGson();
    }
  }

  /**
   * Returns the IRepositoryManager from repositoryManager(), not AppManager, and backs the
   * appManager field.
   */
  private static class AppManagerProvider implements Provider {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public IRepositoryManager provideAppManager() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provideAppManager();
    }
  }
}
