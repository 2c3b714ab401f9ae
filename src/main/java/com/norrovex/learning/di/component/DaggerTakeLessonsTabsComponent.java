/*
 * Wires a TakeLessonsTabsFragment's dependencies. A builder collects a TakeLessonsTabsModule and
 * an AppComponent, build() checks that both are present, and the constructor assigns the provider
 * fields in dependency order. App-level values are fetched from the AppComponent on every get(),
 * while the model, contract objects, course list, adapter and presenter are memoized per
 * component. inject() puts the presenter and then the course adapter into the fragment, and the
 * first get() during that call is what creates the chain.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.BaseFragment_MembersInjector;
import com.norrovex.learning.di.module.CourseTypeAdapterFactory;
import com.norrovex.learning.di.module.CourseTypeListFactory;
import com.norrovex.learning.di.module.TakeLessonsTabsContractFactory;
import com.norrovex.learning.di.module.TakeLessonsTabsModule;
import com.norrovex.learning.di.module.TakeLessonsTabsViewFactory;
import com.norrovex.learning.mvp.contract.CourseTypeContract;
import com.norrovex.learning.mvp.model.TakeLessonsTabsModel;
import com.norrovex.learning.mvp.model.TakeLessonsTabsModelFactory;
import com.norrovex.learning.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.learning.mvp.presenter.TakeLessonsTabsPresenter;
import com.norrovex.learning.mvp.presenter.TakeLessonsTabsPresenterFactory;
import com.norrovex.learning.mvp.ui.adapter.CourseTypeCourseAdapter;
import com.norrovex.learning.mvp.ui.fragment.TakeLessonsTabsFragment;
import com.norrovex.learning.mvp.ui.fragment.TakeLessonsTabsFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the TakeLessonsTabsFragment graph. Each DoubleCheck provider returns one instance per
 * component, so create a new component for each fragment that needs its own list and adapter.
 */
public final class DaggerTakeLessonsTabsComponent implements TakeLessonsTabsFragmentInjector {
  /**
   * Holds the module's CourseTypeModel, built on top of model, and is the first argument handed to
   * the presenter factory.
   */
  private Provider<CourseTypeContract.CourseTypeModel> view;

  private Provider<TakeLessonsTabsModel> model;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<IRepositoryManager> appManager;

  private Provider<AppManager> cacheManager;

  private Provider<Application> application;

  private Provider<CourseTypeContract.CourseTypeView> contractView;

  private Provider<ImageLoader> responseErrorListener;

  /**
   * The list comes from the module and is memoized, so a component instance always yields the same
   * list object.
   */
  private Provider<List<CourseTypeCourseEntity>> courseTypeCourses;

  private Provider<CourseTypeCourseAdapter> courseAdapter;

  private Provider<TakeLessonsTabsPresenter> presenter;

  /**
   * Read only by TakeLessonsTabsModelFactory. The fragment itself is never given a Gson.
   */
  private Provider<Gson> gson;

  /**
   * The constructor is private, so instances come only from Builder.build(), which guarantees that
   * module and appComponent are non-null when initialize reads them.
   */
  private DaggerTakeLessonsTabsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder with both fields unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies. Each factory captures the provider fields given to it, so those
   * fields must be assigned first, or the factory holds null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The app-level providers are uncached wrappers. Every get() calls appComponent again.
    this.appManager = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    this.gson = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.application = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model is memoized, so view, which wraps it, and through view the presenter, work with
    // one TakeLessonsTabsModel.
    this.model =
        DoubleCheck.provider(
            TakeLessonsTabsModelFactory.create(appManager, gson, application));

    // The factory captures model here, which requires the assignment on the line above. If the two
    // lines were swapped, the factory would keep a null provider.
    this.view = DoubleCheck.provider(TakeLessonsTabsContractFactory.create(builder.module, model));

    this.contractView = DoubleCheck.provider(TakeLessonsTabsViewFactory.create(builder.module));

    // courseTypeCourses is cached, so courseAdapter and the presenter share one list object. Edits
    // made through either are visible to both.
    this.courseTypeCourses = DoubleCheck.provider(CourseTypeListFactory.create(builder.module));

    // The factory captures courseTypeCourses, so this assignment must follow it.
    this.courseAdapter = DoubleCheck.provider(CourseTypeAdapterFactory.create(builder.module, courseTypeCourses));

    // No earlier factory reads these three wrappers, so they only need to be assigned before
    // presenter.
    this.rxErrorHandler =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.responseErrorListener =
        new com_jess_arms_di_component_AppComponent_responseErrorListener(builder.appComponent);

    this.cacheManager =
        new com_jess_arms_di_component_AppComponent_cacheManager(builder.appComponent);

    // The presenter gets the cached courseTypeCourses and courseAdapter providers. It therefore
    // holds the same adapter that is later injected into the fragment.
    this.presenter =
        DoubleCheck.provider(
            TakeLessonsTabsPresenterFactory.create(
                view,
                contractView,
                courseTypeCourses,
                courseAdapter,
                rxErrorHandler,
                application,
                responseErrorListener,
                cacheManager));
  }

  /**
   * Sets the presenter first and the adapter second, then returns the same fragment it received.
   * Injecting the same fragment again re-sets the same cached objects.
   */
  private TakeLessonsTabsFragment injectMembers(TakeLessonsTabsFragment instance) {
    // Both gets return cached instances. The adapter set on the fragment is the one the presenter
    // holds, regardless of which was created first.
    BaseFragment_MembersInjector.injectPresenter(instance, presenter.get());
    TakeLessonsTabsFragment_MembersInjector.injectAdapter(instance, courseAdapter.get());
    return instance;
  }

  /**
   * Every fragment injected through one component receives the same presenter instance, because it
   * is memoized per component.
   */
  @Override
  public void inject(TakeLessonsTabsFragment fragment) {
    injectMembers(fragment);
  }

  /**
   * Both module and appComponent are mandatory. The setters throw NullPointerException on null,
   * and build() throws IllegalStateException if either is unset.
   */
  public static final class Builder {
    private TakeLessonsTabsModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument throws at once rather than at build(). Calling the setter twice keeps the
     * last value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder takeLessonsTabsModule(TakeLessonsTabsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Because module is checked first, builder().build() with nothing set reports the missing
     * TakeLessonsTabsModule, not the AppComponent.
     */
    public TakeLessonsTabsFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(TakeLessonsTabsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // initialize reads the builder's fields only once, so setter calls made after build() do not
      // change the component it returned.
      return new DaggerTakeLessonsTabsComponent(this);
    }
  }

  /**
   * This and the following app-level providers throw NullPointerException when appComponent
   * returns null, instead of passing null on to the factories.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Nothing is cached here. Each get() calls repositoryManager() again and checks the result.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_responseErrorListener
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_responseErrorListener(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // get() returns appComponent.imageLoader(), so the presenter's responseErrorListener
      // argument is an ImageLoader.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_cacheManager
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_cacheManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Returns appComponent.appManager(). This value reaches the presenter through the
      // cacheManager field.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
