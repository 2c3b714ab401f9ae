/*
 * Builds the object graph for TeacherLiveActivity and puts its presenter into the activity.
 * Builder collects a TeacherLiveModule and an AppComponent, and build() checks both before
 * initialize chains the providers. App-wide objects pulled from the AppComponent feed the model,
 * the module turns that model into the LiveContract model and supplies the view, and all of these
 * feed the presenter. After build, inject() is the only public instance method; it creates the
 * presenter on first use, and the model, contract model, view and presenter are then reused for
 * the life of this component.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ProvideTeacherLiveModelFactory;
import com.norrovex.learning.di.module.ProvideTeacherLiveViewFactory;
import com.norrovex.learning.di.module.TeacherLiveModule;
import com.norrovex.learning.mvp.contract.LiveContract;
import com.norrovex.learning.mvp.model.TeacherLiveModel;
import com.norrovex.learning.mvp.model.TeacherLiveModelFactory;
import com.norrovex.learning.mvp.presenter.TeacherLivePresenter;
import com.norrovex.learning.mvp.presenter.TeacherLivePresenterFactory;
import com.norrovex.learning.mvp.ui.activity.TeacherLiveActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires TeacherLiveActivity: model, view and presenter.
 */
public final class DaggerTeacherLiveComponent implements TeacherLiveActivityInjector {
  /**
   * Each field is assigned once in initialize and never changed. The AppComponent pass-through
   * providers ask the AppComponent again on every get(), while modelProvider,
   * contractModelProvider, viewProvider and presenterProvider keep the first instance they build.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<TeacherLiveModel> modelProvider;
  private Provider<LiveContract.LiveModel> contractModelProvider;
  private Provider<LiveContract.LiveView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<TeacherLivePresenter> presenterProvider;

  /**
   * Private, so a component can only come from builder().build(), which has already rejected a
   * missing module or AppComponent before initialize reads them.
   */
  private DaggerTeacherLiveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the provider objects as they stand at the moment of
   * the call, so a provider must be assigned before any later line passes it on. For example,
   * assigning presenterProvider above viewProvider would hand the presenter factory a null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get() build the model from the repository manager, Gson and
    // Application, and makes every later get() return that same instance.
    this.modelProvider =
        DoubleCheck.provider(
            TeacherLiveModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the one cached model to the LiveContract model type, so this value is also
    // created once.
    this.contractModelProvider =
        DoubleCheck.provider(ProvideTeacherLiveModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(ProvideTeacherLiveViewFactory.create(builder.module));
    // These three have no DoubleCheck, so nothing from the AppComponent is cached in this
    // component.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter is built on the first get(), which pulls the contract model, view and app-wide
    // objects through the chain above.
    this.presenterProvider =
        DoubleCheck.provider(
            TeacherLivePresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TeacherLiveActivity activity) {
    // Because presenterProvider is memoized, two inject calls on one component give both
    // activities the same presenter instance.
    injectTeacherLiveActivity(activity);
  }

  private TeacherLiveActivity injectTeacherLiveActivity(TeacherLiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TeacherLiveModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing type's name, checking the module first. Each
     * call creates a separate component with its own cached objects.
     */
    public TeacherLiveActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(TeacherLiveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherLiveComponent(this);
    }

    public Builder teacherLiveModule(TeacherLiveModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent, rejecting null at once; nothing is wired until build() runs.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The nested providers are static, so each holds only the AppComponent. On get(), each returns
   * the matching AppComponent object, or throws NullPointerException with the given message if
   * that object is null.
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

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The AppManager is looked up afresh on every call rather than captured when this provider
      // is created.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
