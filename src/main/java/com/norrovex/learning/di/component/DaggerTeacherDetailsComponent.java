/*
 * Assembles the dependencies of TeacherDetailsActivity from a TeacherDetailsModule and an
 * AppComponent, then writes a presenter and a TeacherLiveAdapter into the activity. The Builder
 * gathers both inputs, build() rejects a missing one, and the private constructor runs
 * initialize() to link the providers. AppComponent services feed the model, and the module derives
 * the TakeLessonsContract model and view from it. The module also supplies a shared course list
 * and the adapter, and everything ends in the presenter. The model, contract model, view, list,
 * adapter and presenter are each cached per component by DoubleCheck, while the six AppComponent
 * pass-throughs are queried fresh on every get().
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ProvideCourseRecommendedListFactory;
import com.norrovex.learning.di.module.ProvideTeacherDetailsModelFactory;
import com.norrovex.learning.di.module.ProvideTeacherDetailsViewFactory;
import com.norrovex.learning.di.module.TeacherDetailsModule;
import com.norrovex.learning.di.module.TeacherLiveAdapterFactory;
import com.norrovex.learning.mvp.contract.TakeLessonsContract;
import com.norrovex.learning.mvp.model.TeacherDetailsModel;
import com.norrovex.learning.mvp.model.TeacherDetailsModelFactory;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.presenter.TeacherDetailsPresenter;
import com.norrovex.learning.mvp.presenter.TeacherDetailsPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.TeacherDetailsActivity;
import com.norrovex.learning.mvp.ui.adapter.TeacherLiveAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires TeacherDetailsActivity: model, view, the teacher's course list and its adapter, and the presenter.
 */
public final class DaggerTeacherDetailsComponent implements TeacherDetailsActivityInjector {
  /**
   * Set once in initialize(); the first three are the model factory's inputs.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<TeacherDetailsModel> modelProvider;
  /**
   * Typed by TakeLessonsContract even though the model is TeacherDetailsModel; the module's
   * factory bridges the two.
   */
  private Provider<TakeLessonsContract.TakeLessonsModel2> contractModelProvider;
  private Provider<TakeLessonsContract.TakeLessonsView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<List<CourseRecommendedEntity>> listProvider;
  private Provider<TeacherLiveAdapter> adapterProvider;
  private Provider<TeacherDetailsPresenter> presenterProvider;

  /**
   * Reached only from Builder.build(), after both inputs have passed the null checks.
   */
  private DaggerTeacherDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: a provider passed to a factory before its own assignment would be null at
   * that point, so listProvider has to precede adapterProvider and presenterProvider. Objects
   * themselves are not created until a provider's first get().
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Cached, so the contract model built from it reuses one TeacherDetailsModel per component.
    this.modelProvider =
        DoubleCheck.provider(
            TeacherDetailsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(ProvideTeacherDetailsModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(ProvideTeacherDetailsViewFactory.create(builder.module));
    // These pass-throughs cache nothing; each get() calls the AppComponent and throws
    // NullPointerException if it returns null.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // One list for both adapter and presenter.
    this.listProvider = DoubleCheck.provider(ProvideCourseRecommendedListFactory.create(builder.module));
    this.adapterProvider =
        DoubleCheck.provider(TeacherLiveAdapterFactory.create(builder.module, listProvider));
    // The presenter gets both listProvider and adapterProvider; since both are cached, it sees the
    // same list and adapter objects the activity receives.
    this.presenterProvider =
        DoubleCheck.provider(
            TeacherDetailsPresenterFactory.create(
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
   * Reusing one component for two activities would give both the same presenter and adapter,
   * because the providers are cached.
   */
  @Override
  public void inject(TeacherDetailsActivity activity) {
    injectTeacherDetailsActivity(activity);
  }

  private TeacherDetailsActivity injectTeacherDetailsActivity(TeacherDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Fully qualified because TeacherDetailsActivityInjector written without a package would name
    // the interface in this package that this class implements.
    com.norrovex.learning.mvp.ui.activity.TeacherDetailsActivityInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build() is called.
   */
  public static final class Builder {
    private TeacherDetailsModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the canonical name of the first missing input, checking
     * the module before the AppComponent.
     */
    public TeacherDetailsActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(TeacherDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherDetailsComponent(this);
    }

    /**
     * A null argument fails immediately with NullPointerException, not later in build().
     */
    public Builder teacherDetailsModule(TeacherDetailsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only records the AppComponent and rejects null; wiring waits for build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider; the sibling classes wrap gson,
   * application, rxErrorHandler, imageLoader and appManager in the same way.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Guards against a null from the AppComponent before it reaches the model factory.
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
   * appManagerProvider is used only by the presenter factory.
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
