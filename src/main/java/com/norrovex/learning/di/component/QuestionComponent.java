/*
 * Connects QuestionActivity to a QuestionPresenter through a graph of javax.inject providers
 * rooted in the application-wide AppComponent. The Builder requires both an AppComponent and a
 * QuestionModule before build succeeds. Construction then runs initialize, which creates
 * delegating providers for app services and DoubleCheck-cached providers for the model,
 * SubmitContract model, view and presenter. The inject entry point hands the activity the
 * presenter from the cached provider, so repeated injections through one component share a single
 * presenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.QuestionModelFactory;
import com.norrovex.learning.di.module.QuestionModule;
import com.norrovex.learning.di.module.QuestionViewFactory;
import com.norrovex.learning.mvp.contract.SubmitContract;
import com.norrovex.learning.mvp.model.QuestionModel;
import com.norrovex.learning.mvp.model.QuestionModel_Factory;
import com.norrovex.learning.mvp.presenter.QuestionPresenter;
import com.norrovex.learning.mvp.presenter.QuestionPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.QuestionActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All provider fields are filled by initialize inside the constructor and stay fixed for the
 * component's lifetime.
 */
public final class QuestionComponent implements QuestionActivityInjector {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<QuestionModel> modelProvider;

  /**
   * Supplies the SubmitContract.Model created by QuestionModelFactory from the module and the
   * cached QuestionModel.
   */
  private Provider<SubmitContract.Model> repositoryProvider;

  /**
   * Supplies the SubmitContract.View2 from the module, created once and reused.
   */
  private Provider<SubmitContract.View2> modelRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> httpRepositoryProvider;

  /**
   * Holds the AppManager supplier despite the name; httpRepositoryProvider above holds the
   * ImageLoader supplier.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<QuestionPresenter> presenterProvider;

  private QuestionComponent(Builder builder) {
    initialize(builder);
  }

  public static QuestionComponent.Builder builder() {
    return new QuestionComponent.Builder();
  }

  /**
   * Assignment order mirrors the dependency chain. The factory calls read provider fields
   * immediately, so every provider a factory takes must already be assigned when that factory is
   * created.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The QuestionModel is built from the repository manager, Gson and Application, and
    // DoubleCheck makes it a single instance per component.
    this.modelProvider =
        DoubleCheck.provider(
            QuestionModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.repositoryProvider =
        DoubleCheck.provider(
            QuestionModelFactory.create(builder.module, modelProvider));

    // The view provider depends only on the module, so it needs no AppComponent services.
    this.modelRepositoryProvider =
        DoubleCheck.provider(QuestionViewFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpRepositoryProvider = new HttpRepositoryProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // The presenter factory receives six providers in the order of its parameters; DoubleCheck
    // ensures the presenter is created lazily on the first inject and then reused.
    this.presenterProvider =
        DoubleCheck.provider(
            QuestionPresenter_Factory.create(
                repositoryProvider,
                modelRepositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                httpRepositoryProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(QuestionActivity questionActivity) {
    injectQuestionActivity(questionActivity);
  }

  /**
   * Writes the presenter into the activity's mPresenter field via BaseActivity_MembersInjector;
   * the first call here triggers creation of the presenter and, through it, the model.
   */
  private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private QuestionModule module;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null immediately with NullPointerException; this value is required by build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Also rejects null at once; build fails if this method is never called.
     */
    public Builder questionModule(QuestionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Reports the missing QuestionModule before checking the AppComponent, so at most one absence
     * is named per failure.
     */
    public QuestionActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(QuestionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new QuestionComponent(this);
    }
  }

  /**
   * Fetches the repository manager from AppComponent on every get() and throws
   * NullPointerException if it is null. The caching for this value lives in the model provider,
   * not here.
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
   * Supplies the ImageLoader from AppComponent.imageLoader() on each call, with the same null
   * check as its sibling providers.
   */
  private static class HttpRepositoryProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
