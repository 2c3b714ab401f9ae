/*
 * Builds the object graph for TeacherSchoolDistrictsFragment and hands the fragment its presenter.
 * Builder takes a TeacherSchoolDistrictsModule and an AppComponent, build() refuses to go on
 * without both, and initialize links the providers in dependency order. AppComponent objects feed
 * the model, the module adapts that model to the ReadStatusContract model and provides the view,
 * and all of them meet in the presenter. inject() triggers presenter creation on its first call;
 * the model, contract model, view and presenter then stay the same for this component's lifetime.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ProvideTeacherSchoolDistrictsModelFactory;
import com.norrovex.learning.di.module.ProvideTeacherSchoolDistrictsViewFactory;
import com.norrovex.learning.di.module.TeacherSchoolDistrictsModule;
import com.norrovex.learning.mvp.contract.ReadStatusContract;
import com.norrovex.learning.mvp.model.TeacherSchoolDistrictsModel;
import com.norrovex.learning.mvp.model.TeacherSchoolDistrictsModelFactory;
import com.norrovex.learning.mvp.presenter.TeacherSchoolDistrictsPresenter;
import com.norrovex.learning.mvp.presenter.TeacherSchoolDistrictsPresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.TeacherSchoolDistrictsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires TeacherSchoolDistrictsFragment: model, view and presenter.
 */
public final class DaggerTeacherSchoolDistrictsComponent implements TeacherSchoolDistrictsFragmentInjector {
  /**
   * All fields are set once by initialize. Those backed by the AppComponent re-query it on each
   * get(), while the four DoubleCheck-wrapped ones cache what they first build.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<TeacherSchoolDistrictsModel> modelProvider;
  private Provider<ReadStatusContract.ReadStatusModel> contractModelProvider;
  private Provider<ReadStatusContract.ReadStatusView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<TeacherSchoolDistrictsPresenter> presenterProvider;

  /**
   * Only build() calls this, after confirming that module and appComponent are both set, so
   * initialize never sees a null builder field.
   */
  private DaggerTeacherSchoolDistrictsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every factory captures the provider references passed to it at call time. A provider therefore
   * has to be assigned before the line that hands it on; reordering, for instance moving the model
   * factory above gsonProvider, would leave the factory holding null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck, this builds one model from the repository manager, Gson and
    // Application on its first get() and returns that instance afterwards.
    this.modelProvider =
        DoubleCheck.provider(
            TeacherSchoolDistrictsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module wraps the single cached model as the ReadStatusContract model, cached in the same
    // way.
    this.contractModelProvider =
        DoubleCheck.provider(ProvideTeacherSchoolDistrictsModelFactory.create(builder.module, modelProvider));
    // The view depends only on the module and is created once.
    this.viewProvider = DoubleCheck.provider(ProvideTeacherSchoolDistrictsViewFactory.create(builder.module));
    // No caching here; each get() goes back to the AppComponent.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter is made lazily, once. Its first get() pulls in the contract model, view and
    // the three AppComponent objects above, plus the Application.
    this.presenterProvider =
        DoubleCheck.provider(
            TeacherSchoolDistrictsPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(TeacherSchoolDistrictsFragment fragment) {
    // Since presenterProvider is memoized, injecting several fragments with one component gives
    // them a single shared presenter.
    injectTeacherSchoolDistrictsFragment(fragment);
  }

  private TeacherSchoolDistrictsFragment injectTeacherSchoolDistrictsFragment(TeacherSchoolDistrictsFragment instance) {
    // Uses BaseFragment_MembersInjector rather than the activity variant, because the target is a
    // fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. Both setters throw NullPointerException on a null argument, and
   * build() throws IllegalStateException for any input that was never set.
   */
  public static final class Builder {
    private TeacherSchoolDistrictsModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent. Every call yields an independent component with
     * its own cached model, view and presenter.
     */
    public TeacherSchoolDistrictsFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(TeacherSchoolDistrictsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherSchoolDistrictsComponent(this);
    }

    public Builder teacherSchoolDistrictsModule(TeacherSchoolDistrictsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent only; the providers are created later, in build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * These static nested providers keep just the AppComponent. Their get() calls the matching
   * AppComponent method each time and turns a null result into a NullPointerException carrying the
   * given message.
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
      // A null ImageLoader from the AppComponent fails here, when get() is called, not when this
      // provider is constructed.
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
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
