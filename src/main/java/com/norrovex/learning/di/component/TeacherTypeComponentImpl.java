/*
 * Assembles the dependencies of TeacherTypeActivity and injects both its presenter and its
 * adapter. Builder supplies a TeacherTypeModule and an AppComponent, and build() verifies them
 * before initialize creates the providers in dependency order. Beyond the model, contract model
 * and view, the module also provides a list of RecommendTeacherEntity and an adapter built over
 * that list. The presenter receives the adapter and list providers as well. inject() writes the
 * cached presenter and adapter into the activity, and each cached object is created at most once
 * per component.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ProvideRecommendTeacherListFactory;
import com.norrovex.learning.di.module.ProvideTeacherTypeAdapterFactory;
import com.norrovex.learning.di.module.ProvideTeacherTypeModelFactory;
import com.norrovex.learning.di.module.ProvideTeacherTypeViewFactory;
import com.norrovex.learning.di.module.TeacherTypeModule;
import com.norrovex.learning.mvp.contract.RecommendTeacherContract;
import com.norrovex.learning.mvp.model.TeacherTypeModel;
import com.norrovex.learning.mvp.model.TeacherTypeModelFactory;
import com.norrovex.learning.mvp.model.entity.RecommendTeacherEntity;
import com.norrovex.learning.mvp.presenter.TeacherTypePresenter;
import com.norrovex.learning.mvp.presenter.TeacherTypePresenterFactory;
import com.norrovex.learning.mvp.ui.activity.TeacherTypeActivity;
import com.norrovex.learning.mvp.ui.adapter.TeacherTypeAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires TeacherTypeActivity: model, view, the recommended-teacher list and its adapter, and the presenter.
 */
public final class TeacherTypeComponentImpl implements TeacherTypeActivityInjector {
  /**
   * Assigned once in initialize. AppComponent-backed providers call through on each get(), while
   * the DoubleCheck-wrapped ones, including listProvider and adapterProvider, return their
   * first-built instance.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<TeacherTypeModel> modelProvider;
  private Provider<RecommendTeacherContract.RecommendTeacherModel> contractModelProvider;
  private Provider<RecommendTeacherContract.RecommendTeacherView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  /**
   * Memoized list provider; the module creates the list and this component owns the single
   * instance.
   */
  private Provider<List<RecommendTeacherEntity>> listProvider;
  private Provider<TeacherTypeAdapter> adapterProvider;
  private Provider<TeacherTypePresenter> presenterProvider;

  private TeacherTypeComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory keeps whatever provider references it receives, so each provider must be assigned
   * before it is passed along. This is why listProvider comes before adapterProvider, and both
   * come before presenterProvider. Swapping the list and adapter lines would give the adapter
   * factory a null list provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The first get() builds the model from the repository manager, Gson and Application;
    // DoubleCheck returns that instance on every later call.
    this.modelProvider =
        DoubleCheck.provider(
            TeacherTypeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(ProvideTeacherTypeModelFactory.create(builder.module, modelProvider));
    // The module provides the view, which is created once and cached.
    this.viewProvider = DoubleCheck.provider(ProvideTeacherTypeViewFactory.create(builder.module));
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // One list for both adapter and presenter.
    this.listProvider = DoubleCheck.provider(ProvideRecommendTeacherListFactory.create(builder.module));
    // The adapter is built over the cached list and cached itself, so the adapter, and anything
    // else that reads listProvider, work on the same list object.
    this.adapterProvider =
        DoubleCheck.provider(ProvideTeacherTypeAdapterFactory.create(builder.module, listProvider));
    // This presenter factory takes eight providers, two more than the other screens: the adapter
    // and the list. The presenter is created on the first get() and reused afterwards.
    this.presenterProvider =
        DoubleCheck.provider(
            TeacherTypePresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                adapterProvider,
                listProvider));
  }

  @Override
  public void inject(TeacherTypeActivity activity) {
    injectTeacherTypeActivity(activity);
  }

  /**
   * The presenter is set first, then the adapter. Both come from memoized providers, so repeated
   * inject calls on one component hand out the same pair.
   */
  private TeacherTypeActivity injectTeacherTypeActivity(TeacherTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The fully qualified name is needed because the simple name TeacherTypeActivityInjector in
    // this package refers to the interface this component implements. The adapter given to the
    // activity is the cached instance that adapterProvider returns everywhere in this component.
    com.norrovex.learning.mvp.ui.activity.TeacherTypeActivityInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TeacherTypeModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module first.
     * Each call makes a separate component with its own list, adapter and presenter.
     */
    public TeacherTypeActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(TeacherTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new TeacherTypeComponentImpl(this);
    }

    public Builder teacherTypeModule(TeacherTypeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Saves the AppComponent after a null check; nothing is wired until build() is called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each static nested provider holds only the AppComponent. Its get() calls the matching
   * AppComponent method every time and throws NullPointerException with the given message if the
   * result is null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
   * The AppManager passed to the presenter comes through here and is not cached by this component.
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
