/*
 * Builds the object graph for CourseGivingActivity and injects it into a given activity instance.
 * The Builder collects an AppComponent and a CourseGivingModule, build() checks that both are set,
 * and the private constructor wires a chain of providers in initialize(). App-wide services are
 * fetched from the AppComponent on every request. The model, view, user list, adapter and
 * presenter are wrapped in DoubleCheck, so each is created once per component instance. inject()
 * then hands the presenter and the cached adapter to the activity, so the activity gets the same
 * adapter object that went into the presenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.CourseGivingAdapterFactory;
import com.norrovex.learning.di.module.CourseGivingListFactory;
import com.norrovex.learning.di.module.CourseGivingModelFactory;
import com.norrovex.learning.di.module.CourseGivingModule;
import com.norrovex.learning.di.module.CourseGivingViewFactory;
import com.norrovex.learning.mvp.contract.GivingUserContract;
import com.norrovex.learning.mvp.model.CourseGivingModel;
import com.norrovex.learning.mvp.model.CourseGivingModel_Factory;
import com.norrovex.learning.mvp.model.entity.GivingUserEntity;
import com.norrovex.learning.mvp.presenter.CourseGivingPresenter;
import com.norrovex.learning.mvp.presenter.CourseGivingPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.CourseGivingActivity;
import com.norrovex.learning.mvp.ui.activity.CourseGivingActivityInjector_MembersInjector;
import com.norrovex.learning.mvp.ui.adapter.GivingUserAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder().build(). Each component holds its own cached model, list,
 * adapter and presenter, so two components built separately share none of them.
 */
public final class DaggerCourseGivingComponent implements CourseGivingActivityInjector {
  /**
   * Returns the AppComponent's IRepositoryManager on each get(). It is the first of the three
   * inputs to the model factory.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached for this component: the first get() builds the model, and later calls return that same
   * object.
   */
  private Provider<CourseGivingModel> courseGivingModelProvider;

  /**
   * Contract-typed model produced by the module from the cached CourseGivingModel, itself cached
   * by DoubleCheck.
   */
  private Provider<GivingUserContract.GivingUserModel> contractModelProvider;

  private Provider<GivingUserContract.GivingUserView> contractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> cacheFactoryProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The adapter factory and the presenter factory both take this cached provider, so every get()
   * they make within one component returns one and the same list.
   */
  private Provider<List<GivingUserEntity>> userListProvider;

  private Provider<GivingUserAdapter> givingUserAdapterProvider;

  private Provider<CourseGivingPresenter> presenterProvider;

  /**
   * Private so that a component can only come from Builder.build(), which has already rejected a
   * missing module or AppComponent.
   */
  private DaggerCourseGivingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the provider fields in dependency order. Each factory captures the field values passed
   * to it at that moment, so a field read before its assignment would be handed over as null. For
   * example, userListProvider is set before givingUserAdapterProvider and presenterProvider, which
   * both take it. No object is built here; creation waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The model needs the repository manager, Gson and Application, which are pulled from the
    // AppComponent only when the model is first created.
    this.courseGivingModelProvider = DoubleCheck.provider(CourseGivingModel_Factory.create(
        imageLoaderProvider, gsonProvider,
        applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(
            CourseGivingModelFactory.create(builder.activityModule, courseGivingModelProvider));
    this.contractViewProvider =
        DoubleCheck.provider(CourseGivingViewFactory.create(builder.activityModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.cacheFactoryProvider = new CacheFactoryProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.userListProvider =
        DoubleCheck.provider(CourseGivingListFactory.create(builder.activityModule));
    this.givingUserAdapterProvider =
        DoubleCheck.provider(
            CourseGivingAdapterFactory.create(builder.activityModule, userListProvider));
    // The presenter factory receives providers rather than objects, so nothing is built until
    // presenterProvider.get() runs in injectActivity. Because the adapter and list providers are
    // cached, the presenter gets the same adapter and list the activity works with.
    this.presenterProvider =
        DoubleCheck.provider(
            CourseGivingPresenter_Factory.create(
                contractModelProvider,
                contractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheFactoryProvider,
                appManagerProvider,
                givingUserAdapterProvider,
                userListProvider));
  }

  /**
   * presenterProvider.get() runs first and builds the model, view, list and adapter it depends on.
   * The adapter is then read back from its cache, so the activity's adapter and the presenter's
   * adapter are the same object. Injecting a second activity with this component hands over that
   * same presenter and adapter.
   */
  private CourseGivingActivity injectActivity(CourseGivingActivity instance) {
    // Hands the presenter to the library's base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    CourseGivingActivityInjector_MembersInjector.injectAdapter(
        instance, givingUserAdapterProvider.get());
    return instance;
  }

  /**
   * The only public entry point. It fills the given activity's fields and drops the reference that
   * injectActivity returns.
   */
  @Override
  public void inject(CourseGivingActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each setter rejects null right away with NullPointerException. A later call to the same setter
   * replaces the earlier value.
   */
  public static final class Builder {
    private CourseGivingModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Only stores the AppComponent. The provider wiring happens later, in the component's own
     * initialize().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder courseGivingModule(CourseGivingModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so when both are missing the message names
     * CourseGivingModule. Each call makes a new component with fresh caches, built from the values
     * set so far.
     */
    public CourseGivingActivityInjector build() {
      if (activityModule == null) {
        throw new IllegalStateException(CourseGivingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseGivingComponent(this);
    }
  }

  /**
   * Each get() calls appComponent.appManager() again, with nothing cached here. A null result throws
   * NullPointerException with the message below. The providers that follow have the same shape for
   * the other appComponent methods.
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
   * Backed by repositoryManager(). Within this class it is used only as the first input to the
   * model factory.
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
