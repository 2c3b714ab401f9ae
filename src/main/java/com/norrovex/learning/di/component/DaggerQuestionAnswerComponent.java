/*
 * Builds the question-answer fragment's presenter and injects it. A Builder takes an AppComponent
 * and a QuestionAnswerModule. initialize turns AppComponent services into QuestionAnswerModel,
 * lets the module expose it as ExamContract.Model alongside an ExamContract.View2, and combines
 * these with the error handler, Application, ImageLoader and AppManager into
 * QuestionAnswerPresenter. The model, contract pieces and presenter are cached per component by
 * DoubleCheck, while AppComponent services are requested again on each get(). Injection goes
 * through AppraiseFragment_MembersInjector rather than a fragment-specific injector.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragment_MembersInjector;
import com.norrovex.learning.di.module.QuestionAnswerModelFactory;
import com.norrovex.learning.di.module.QuestionAnswerModule;
import com.norrovex.learning.di.module.QuestionAnswerViewFactory;
import com.norrovex.learning.mvp.contract.ExamContract;
import com.norrovex.learning.mvp.model.entity.QuestionAnswerModel;
import com.norrovex.learning.mvp.model.entity.QuestionAnswerModel_Factory;
import com.norrovex.learning.mvp.presenter.QuestionAnswerPresenter;
import com.norrovex.learning.mvp.presenter.QuestionAnswerPresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.QuestionAnswerFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQuestionAnswerComponent implements QuestionAnswerFragmentInjector {
  /**
   * Supplies the IRepositoryManager from appComponent.repositoryManager().
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * QuestionAnswerModel and its factory are imported from the model.entity package, not mvp.model.
   */
  private Provider<QuestionAnswerModel> modelProvider;

  private Provider<ExamContract.Model> repositoryProvider;

  private Provider<ExamContract.View2> modelRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageLoader from appComponent.imageLoader().
   */
  private Provider<ImageLoader> httpRepositoryProvider;

  /**
   * Supplies the AppManager from appComponent.appManager().
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<QuestionAnswerPresenter> presenterProvider;

  private DaggerQuestionAnswerComponent(Builder builder) {
    initialize(builder);
  }

  public static DaggerQuestionAnswerComponent.Builder builder() {
    return new DaggerQuestionAnswerComponent.Builder();
  }

  /**
   * Each provider must be assigned before a later create call reads its field; otherwise that call
   * gets null. For example, modelProvider needs appManagerProvider, gsonProvider and
   * applicationProvider set first, and presenterProvider needs every other field set first.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps the first model built, so the contract model factory always sees one
    // QuestionAnswerModel per component.
    this.modelProvider =
        DoubleCheck.provider(
            QuestionAnswerModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    this.repositoryProvider =
        DoubleCheck.provider(
            QuestionAnswerModelFactory.create(builder.module, modelProvider));

    this.modelRepositoryProvider =
        DoubleCheck.provider(QuestionAnswerViewFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpRepositoryProvider = new HttpRepositoryProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Presenter inputs are passed as contract model, contract view, error handler, Application,
    // ImageLoader and AppManager.
    this.presenterProvider =
        DoubleCheck.provider(
            QuestionAnswerPresenter_Factory.create(
                repositoryProvider,
                modelRepositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                httpRepositoryProvider,
                imageLoaderProvider));
  }

  /**
   * Entry point required by QuestionAnswerFragmentInjector; the helper's return value is
   * discarded.
   */
  @Override
  public void inject(QuestionAnswerFragment fragment) {
    injectQuestionAnswerFragment(fragment);
  }

  /**
   * Fetches the cached presenter, creating it on first use, and passes it with the fragment to
   * AppraiseFragment_MembersInjector.injectMembers. A second fragment injected through this
   * component receives the same presenter.
   */
  private QuestionAnswerFragment injectQuestionAnswerFragment(QuestionAnswerFragment instance) {
    AppraiseFragment_MembersInjector.injectMembers(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Here the AppComponent setter is named appComponent, where the other components in this package
   * name it initialize. Both setters reject null with NullPointerException.
   */
  public static final class Builder {
    private QuestionAnswerModule module;
    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder questionAnswerModule(QuestionAnswerModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks the module first, then the AppComponent, throwing IllegalStateException with the
     * missing class's canonical name.
     */
    public QuestionAnswerFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            QuestionAnswerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionAnswerComponent(this);
    }
  }

  /**
   * Adapter classes: each keeps the AppComponent and calls the matching accessor on every get(),
   * throwing NullPointerException if it returns null.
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
