/*
 * Wires the dependencies of CourseRecommandFragment and injects them into a fragment instance. A
 * Builder takes an AppComponent and a CourseRecommendModule, build() refuses to proceed unless
 * both are set, and initialize() chains the providers together. Providers backed by the
 * AppComponent call it again on each get(). The model, contract model, view, course list, adapter
 * and presenter are cached by DoubleCheck for the life of one component. inject() passes the
 * presenter through AppraiseFragment_MembersInjector and then the cached adapter, which is the
 * same adapter the presenter was given.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragment_MembersInjector;
import com.norrovex.learning.di.module.CourseRecommendAdapterFactory;
import com.norrovex.learning.di.module.CourseRecommendListFactory;
import com.norrovex.learning.di.module.CourseRecommendModelFactory;
import com.norrovex.learning.di.module.CourseRecommendModule;
import com.norrovex.learning.di.module.CourseRecommendViewFactory;
import com.norrovex.learning.mvp.contract.CourseRecommendContract;
import com.norrovex.learning.mvp.model.CourseRecommandModel;
import com.norrovex.learning.mvp.model.CourseRecommandModel_Factory;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.presenter.CourseRecommandPresenter;
import com.norrovex.learning.mvp.presenter.CourseRecommandPresenter_Factory;
import com.norrovex.learning.mvp.ui.adapter.TakeLessonsAdapter;
import com.norrovex.learning.mvp.ui.fragment.CourseRecommandFragment;
import com.norrovex.learning.mvp.ui.fragment.CourseRecommandFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Obtained only through builder().build(). Caches are per instance, so a component built for
 * another fragment creates its own presenter, list and adapter.
 */
public final class DaggerCourseRecommandComponent implements CourseRecommandFragmentInjector {
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CourseRecommandModel> courseRecommandModelProvider;

  /**
   * Contract model made by the module from the cached CourseRecommandModel. The first get() builds
   * it, and later calls reuse it.
   */
  private Provider<CourseRecommendContract.TakeLessonsModel2> contractModelProvider;

  private Provider<CourseRecommendContract.TakeLessonsView> contractViewProvider;

  /**
   * A single cached list per component. Both the adapter factory and the presenter factory read it
   * through this provider, so they receive the same list object.
   */
  private Provider<List<CourseRecommendedEntity>> courseListProvider;

  /**
   * Cached adapter built from the module and the cached course list. The presenter gets it and
   * injectFragment sets it on the fragment, so both refer to one adapter.
   */
  private Provider<TakeLessonsAdapter> takeLessonsAdapterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> cacheFactoryProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CourseRecommandPresenter> presenterProvider;

  /**
   * Private so every component passes through Builder.build(), which has already checked both
   * inputs.
   */
  private DaggerCourseRecommandComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment may only read provider fields set on earlier lines, because factories capture
   * the provider values at creation time. For example, courseListProvider must be assigned before
   * takeLessonsAdapterProvider and presenterProvider. Otherwise they would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The repository manager, Gson and Application are requested from the AppComponent only when
    // the model is first needed.
    this.courseRecommandModelProvider = DoubleCheck.provider(CourseRecommandModel_Factory.create(
        imageLoaderProvider, gsonProvider,
        applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            CourseRecommendModelFactory.create(builder.activityModule, courseRecommandModelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(CourseRecommendViewFactory.create(builder.activityModule));
    this.courseListProvider =
        DoubleCheck.provider(CourseRecommendListFactory.create(builder.activityModule));
    this.takeLessonsAdapterProvider =
        DoubleCheck.provider(
            CourseRecommendAdapterFactory.create(builder.activityModule, courseListProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.cacheFactoryProvider = new CacheFactoryProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Eight providers go to the presenter factory, with the list and the adapter in third and
    // fourth place. Because both are cached, the presenter and the fragment share one list and one
    // adapter.
    this.presenterProvider =
        DoubleCheck.provider(
            CourseRecommandPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                courseListProvider,
                takeLessonsAdapterProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheFactoryProvider,
                appManagerProvider));
  }

  /**
   * Getting the presenter first triggers construction of the model, view, list and adapter on
   * first use. The adapter is then taken from its cache and set on the fragment. A second fragment
   * injected by this same component receives the same presenter and adapter.
   */
  private CourseRecommandFragment injectFragment(CourseRecommandFragment instance) {
    AppraiseFragment_MembersInjector.injectMembers(instance, presenterProvider.get());
    CourseRecommandFragment_MembersInjector.injectAdapter(
        instance, takeLessonsAdapterProvider.get());
    return instance;
  }

  /**
   * Public entry point. It fills the fragment's fields and discards the reference returned by
   * injectFragment.
   */
  @Override
  public void inject(CourseRecommandFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Setters throw NullPointerException on null at once. Calling one again overwrites the previous
   * value.
   */
  public static final class Builder {
    private CourseRecommendModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder courseRecommendModule(CourseRecommendModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Checks the module before the AppComponent, so if neither is set the error names
     * CourseRecommendModule. Each call creates a separate component with empty caches.
     */
    public CourseRecommandFragmentInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(CourseRecommendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseRecommandComponent(this);
    }
  }

  /**
   * Each get() calls appComponent.appManager() again, with no caching here. A null result throws
   * NullPointerException carrying the message below. The providers that follow repeat this for the
   * other appComponent methods.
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

  private static class CacheFactoryProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Backed by repositoryManager(). It serves only as the first input to the model factory.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
