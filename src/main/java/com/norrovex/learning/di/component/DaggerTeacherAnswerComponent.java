/*
 * Assembles the dependencies of TeacherAnswerFragment from a TeacherAnswerModule and an
 * AppComponent, then writes a presenter and an adapter into the fragment. The Builder collects
 * both inputs, and build() checks them before calling the private constructor. The constructor
 * runs initialize(), which chains providers: AppComponent services feed the model, the module
 * turns the model into the contract model and also supplies the view, list and adapter, and all of
 * these feed the presenter. Every provider except the six AppComponent pass-throughs is wrapped in
 * DoubleCheck, so each of those objects is created once per component instance and then shared.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.AnswerQuestionAdapterFactory;
import com.norrovex.learning.di.module.CourseRecommendedListFactory;
import com.norrovex.learning.di.module.TeacherAnswerContractFactory;
import com.norrovex.learning.di.module.TeacherAnswerModule;
import com.norrovex.learning.di.module.TeacherAnswerViewFactory;
import com.norrovex.learning.mvp.contract.TeacherAnswerContract;
import com.norrovex.learning.mvp.model.TeacherAnswerModel;
import com.norrovex.learning.mvp.model.TeacherAnswerModelFactory;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.presenter.TeacherAnswerPresenter;
import com.norrovex.learning.mvp.presenter.TeacherAnswerPresenterFactory;
import com.norrovex.learning.mvp.ui.adapter.AnswerQuestionAdapter;
import com.norrovex.learning.mvp.ui.fragment.TeacherAnswerFragment;
import com.norrovex.learning.mvp.ui.fragment.TeacherAnswerFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires TeacherAnswerFragment: model, view, the course list and its answer adapter, and the presenter.
 */
public final class DaggerTeacherAnswerComponent implements TeacherAnswerFragmentInjector {
  /**
   * Assigned once in initialize() and never reassigned afterwards; the first three feed the model
   * factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<TeacherAnswerModel> modelProvider;
  /**
   * The contract-typed model handed to the presenter, produced by the module from the cached model
   * above.
   */
  private Provider<TeacherAnswerContract.QuestionModel2> contractModelProvider;
  private Provider<TeacherAnswerContract.QuestionView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<List<CourseRecommendedEntity>> listProvider;
  private Provider<AnswerQuestionAdapter> adapterProvider;
  private Provider<TeacherAnswerPresenter> presenterProvider;

  /**
   * Private, so a component exists only through Builder.build(), which has already checked both
   * inputs.
   */
  private DaggerTeacherAnswerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a later factory, because the call
   * receives the field's current value; moving the listProvider line below adapterProvider, for
   * example, would hand null to the adapter factory. No model, view, adapter or presenter is built
   * here, since DoubleCheck defers each one to its first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first model built, so the contract model is derived from one model
    // instance per component.
    this.modelProvider =
        DoubleCheck.provider(
            TeacherAnswerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(TeacherAnswerContractFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(TeacherAnswerViewFactory.create(builder.module));
    // Not cached here: every get() asks the AppComponent again, and a null answer becomes a
    // NullPointerException from checkNotNull.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // One list for both adapter and presenter.
    this.listProvider = DoubleCheck.provider(CourseRecommendedListFactory.create(builder.module));
    this.adapterProvider =
        DoubleCheck.provider(AnswerQuestionAdapterFactory.create(builder.module, listProvider));
    // Wrapped in DoubleCheck, so every get() after the first returns the same presenter, including
    // across several inject() calls.
    this.presenterProvider =
        DoubleCheck.provider(
            TeacherAnswerPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                listProvider,
                adapterProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting a second fragment through the same component gives it the same presenter and adapter
   * objects, because both providers are cached.
   */
  @Override
  public void inject(TeacherAnswerFragment fragment) {
    injectTeacherAnswerFragment(fragment);
  }

  private TeacherAnswerFragment injectTeacherAnswerFragment(TeacherAnswerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The presenter goes in through the base-fragment injector and the adapter through the
    // fragment's own injector.
    TeacherAnswerFragment_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Collects the module and the AppComponent; both setters return this for chaining, and build()
   * needs both.
   */
  public static final class Builder {
    private TeacherAnswerModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException carrying the missing type's canonical name; the module is
     * checked first, so a builder with neither input set reports the module.
     */
    public TeacherAnswerFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(TeacherAnswerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherAnswerComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build() sees a null only when this
     * setter was never called.
     */
    public Builder teacherAnswerModule(TeacherAnswerModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent and rejects null; no providers are wired until build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; the other nested classes do the same
   * for gson, application, rxErrorHandler, imageLoader and appManager.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last pass-through; appManagerProvider feeds only the presenter factory.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
