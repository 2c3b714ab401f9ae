/*
 * Builds the report screen's dependency graph from an AppComponent and a ReportModule, then gives
 * the resulting presenter to a ReportActivity. Builder gathers both inputs and refuses to build
 * without them. The private constructor then runs initialize, which chains six small adapters over
 * AppComponent into a memoized ReportModel, then the module's contract model and view, and finally
 * a memoized ReportPresenter. The presenter is created on the first inject call, because
 * DoubleCheck invokes its factory only on the first get(). Every later inject on the same
 * component instance receives that same presenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ReportModelFactory;
import com.norrovex.learning.di.module.ReportModule;
import com.norrovex.learning.di.module.ReportViewFactory;
import com.norrovex.learning.mvp.contract.CountContract;
import com.norrovex.learning.mvp.model.ReportModel;
import com.norrovex.learning.mvp.presenter.ReportPresenter;
import com.norrovex.learning.mvp.presenter.ReportPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.ReportActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that builds the report screen's presenter and injects it into {@link ReportActivity}.
 */
public final class ReportComponentImpl implements ReportActivityInjector {
  /**
   * Reads AppComponent.repositoryManager(); one of the three inputs to the ReportModel factory,
   * together with gson and application.
   */
  private Provider<IRepositoryManager> appManager;

  private Provider<Gson> gson;

  /**
   * Shared by the ReportModel factory and the presenter factory.
   */
  private Provider<Application> application;

  /**
   * Wrapped in DoubleCheck, so one ReportModel serves this component instance for its whole life.
   */
  private Provider<ReportModel> reportModel;

  private Provider<CountContract.Model> contractModel;

  /**
   * Supplies the CountContract.View2 obtained from the module, memoized like the model.
   */
  private Provider<CountContract.View2> contractView;

  private Provider<RxErrorHandler> errorHandler;

  /**
   * Supplies AppComponent.imageLoader(); passed to the presenter factory right after application.
   */
  private Provider<ImageLoader> httpHandler;

  /**
   * Supplies AppComponent.appManager(); the last argument of the presenter factory.
   */
  private Provider<AppManager> imageLoader;

  /**
   * The first get() builds the presenter; every later get() on this component returns that same
   * object.
   */
  private Provider<ReportPresenter> reportPresenter;

  private ReportComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the Provider fields as they stand at that moment, so
   * every provider must be assigned before the line that passes it. Moving the appManager line
   * below reportModel, for example, would hand the model factory null. The unchecked suppression
   * covers assigning the raw Provider adapter classes to typed fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManager = new AppManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    // Fully qualified because the imported ReportModelFactory from di.module shares the simple
    // name; this one builds the ReportModel from the three AppComponent providers.
    this.reportModel =
            DoubleCheck.provider(
                    com.norrovex.learning.mvp.model.ReportModelFactory.create(
                            appManager, gson, application));
    // Combines the module with the memoized ReportModel provider to supply the CountContract.Model
    // that the presenter takes first.
    this.contractModel = DoubleCheck.provider(ReportModelFactory.create(builder.module, reportModel));
    this.contractView = DoubleCheck.provider(ReportViewFactory.create(builder.module));
    this.errorHandler = new ErrorHandlerProvider(builder.appComponent);
    this.httpHandler = new HttpHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    // Argument order follows the factory's create parameters: model, view, error handler,
    // application, then the ImageLoader and AppManager providers.
    this.reportPresenter =
            DoubleCheck.provider(
                    ReportPresenterFactory.create(
                            contractModel,
                            contractView,
                            errorHandler,
                            application,
                            httpHandler,
                            imageLoader));
  }

  /**
   * Stores the presenter in the activity's mPresenter through the BaseActivity members injector;
   * only the first call triggers presenter creation.
   */
  private ReportActivity injectReportActivity(ReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, reportPresenter.get());
    return instance;
  }

  @Override
  public void inject(ReportActivity activity) {
    injectReportActivity(activity);
  }

  /**
   * Both setters reject null at once through checkNotNull, and a repeated call keeps the last
   * value. build throws IllegalStateException naming the first missing input, checking the module
   * before the AppComponent.
   */
  public static final class Builder {
    private ReportModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder reportModule(ReportModule reportModule) {
      this.module = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public ReportActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(ReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
                AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ReportComponentImpl(this);
    }
  }

  /**
   * Each of the six adapters below asks AppComponent again on every get() rather than caching, and
   * fails with a NullPointerException carrying the given message if AppComponent returns null;
   * this one supplies appManager().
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
