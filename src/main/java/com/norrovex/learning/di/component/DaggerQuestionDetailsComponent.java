/*
 * Wires the question details screen together: a Builder collects a QuestionDetailsModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject hands a
 * QuestionDetailsActivity its presenter. The repository manager, Gson and Application are pulled
 * from the AppComponent through small adapter providers, which feed a cached QuestionDetailsModel.
 * The module exposes that model as ScoreContract.Model, beside a cached ScoreContract.View2. The
 * presenter is constructed afresh on every inject call, while the model and view stay shared for
 * as long as the component lives.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.QuestionDetailsModule;
import com.norrovex.learning.di.module.QuestionDetailsModule_QuestionDetailsModelFactory;
import com.norrovex.learning.di.module.QuestionDetailsModule_QuestionDetailsViewFactory;
import com.norrovex.learning.mvp.contract.ScoreContract;
import com.norrovex.learning.mvp.model.QuestionDetailsModel;
import com.norrovex.learning.mvp.model.QuestionDetailsModelFactory;
import com.norrovex.learning.mvp.presenter.QuestionDetailsPresenter;
import com.norrovex.learning.mvp.ui.activity.QuestionDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Callers see only QuestionDetailsActivityInjector, and the private constructor means instances
 * come only from builder().build().
 */
public final class DaggerQuestionDetailsComponent implements QuestionDetailsActivityInjector {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<QuestionDetailsModel> questionDetailsModelProvider;

  private Provider<ScoreContract.Model> questionDetailsContractModelProvider;

  private Provider<ScoreContract.View2> questionDetailsContractViewProvider;

  /**
   * Kept because injectQuestionDetailsActivity reads the error handler, application, image loader
   * and app manager straight from it instead of through provider fields.
   */
  private AppComponent appComponent;

  private DaggerQuestionDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they stand at that moment, so a provider must
   * be assigned before anything that depends on it; moving the model provider below the contract
   * model provider would hand the module factory a null.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck builds the model on the first get() and returns that same instance afterwards,
    // so there is one model per component even though the three providers it draws on query the
    // AppComponent on each get().
    this.questionDetailsModelProvider =
        DoubleCheck.provider(
            QuestionDetailsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.questionDetailsContractModelProvider =
        DoubleCheck.provider(
            QuestionDetailsModule_QuestionDetailsModelFactory.create(
                builder.module, questionDetailsModelProvider));

    this.questionDetailsContractViewProvider =
        DoubleCheck.provider(
            QuestionDetailsModule_QuestionDetailsViewFactory.create(builder.module));

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(QuestionDetailsActivity activity) {
    injectQuestionDetailsActivity(activity);
  }

  private QuestionDetailsActivity injectQuestionDetailsActivity(
      QuestionDetailsActivity instance) {
    // The presenter is created with new rather than through a cached provider, so two activities
    // injected by one component get separate presenters that share one model and one view. Each
    // AppComponent value is null-checked at this point, and a null return aborts injection with a
    // NullPointerException carrying the message shown.
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        new QuestionDetailsPresenter(
            questionDetailsContractModelProvider.get(),
            questionDetailsContractViewProvider.get(),
            Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method")));
    return instance;
  }

  public static final class Builder {
    private QuestionDetailsModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder questionDetailsModule(QuestionDetailsModule questionDetailsModule) {
      this.module = Preconditions.checkNotNull(questionDetailsModule);
      return this;
    }

    /**
     * The module is checked before appComponent, so with both missing the message names
     * QuestionDetailsModule; since the setters already reject null, these checks only catch a
     * setter that was never called.
     */
    public QuestionDetailsActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(QuestionDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQuestionDetailsComponent(this);
    }
  }

  /**
   * Holds no value of its own: every get() asks the AppComponent again, and values are reused only
   * where a DoubleCheck wraps the consumer.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
