/*
 * Wires the dependencies for AllTeacherTypeActivity. A Builder collects an AllTeacherTypeModule
 * and an AppComponent, and build refuses to continue unless both are set. The private constructor
 * then runs initialize once to create every provider. Objects owned by the AppComponent are
 * fetched through small pass-through providers on each request. The model, view, recommended list,
 * adapter and presenter are wrapped in DoubleCheck, so each is created on first use and reused for
 * the life of this component; inject reads the cached presenter and adapter and stores them on the
 * activity.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.AllTeacherTypeModule;
import com.norrovex.learning.di.module.AllTeacherTypeModule_AdapterFactory;
import com.norrovex.learning.di.module.AllTeacherTypeModule_ModelFactory;
import com.norrovex.learning.di.module.AllTeacherTypeModule_RecommendedListFactory;
import com.norrovex.learning.di.module.AllTeacherTypeModule_ViewFactory;
import com.norrovex.learning.mvp.contract.QuestionTypeContract;
import com.norrovex.learning.mvp.model.AllTeacherTypeModel;
import com.norrovex.learning.mvp.model.AllTeacherTypeModel_Factory;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.presenter.AllTeacherTypePresenter;
import com.norrovex.learning.mvp.presenter.AllTeacherTypePresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.AllTeacherTypeActivity;
import com.norrovex.learning.mvp.ui.activity.AllTeacherTypeActivity_MembersInjector;
import com.norrovex.learning.mvp.ui.adapter.AllTeacherTypeAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAllTeacherTypeComponent implements AllTeacherTypeComponent {
  private Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader from AppComponent.imageLoader(); only the presenter factory consumes
   * it.
   */
  private Provider<ImageLoader> cacheProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AllTeacherTypeModel> allTeacherTypeModelProvider;

  private Provider<QuestionTypeContract.QuestionTypeModel> modelProvider;

  private Provider<QuestionTypeContract.QuestionTypeView> viewProvider;

  /**
   * Holds the cached adapter, so the instance set on the activity is the same one passed to the
   * presenter.
   */
  private Provider<AllTeacherTypeAdapter> adapterProvider;

  /**
   * One cached List object is handed to both the adapter factory and the presenter factory, so
   * both refer to the same list.
   */
  private Provider<List<CourseRecommendedEntity>> recommendedListProvider;

  /**
   * Supplies the AppManager from AppComponent.appManager() to the presenter factory.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<AllTeacherTypePresenter> presenterProvider;

  /**
   * Private so that instances come only from Builder.build, after it has rejected a missing module
   * or AppComponent.
   */
  private DaggerAllTeacherTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields as they are when create is
   * called, so a provider must be assigned before any factory that takes it. If appManagerProvider
   * were assigned after the model factory, that factory would hold null and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck makes the first get() build the model and every later get() return that same
    // object, with locking so concurrent first calls still create only one.
    this.allTeacherTypeModelProvider =
        DoubleCheck.provider(
            AllTeacherTypeModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));

    // The module turns the concrete model into the contract type; with both layers cached, a
    // single AllTeacherTypeModel backs the contract model.
    this.modelProvider =
        DoubleCheck.provider(
            AllTeacherTypeModule_ModelFactory.create(
                builder.module, allTeacherTypeModelProvider));

    this.viewProvider =
        DoubleCheck.provider(AllTeacherTypeModule_ViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.cacheProvider =
        new CacheProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    // Assigned before the adapter and presenter because both factories below take it.
    this.recommendedListProvider =
        DoubleCheck.provider(
            AllTeacherTypeModule_RecommendedListFactory.create(builder.module));

    this.adapterProvider =
        DoubleCheck.provider(
            AllTeacherTypeModule_AdapterFactory.create(builder.module, recommendedListProvider));

    // Built last since it depends on nearly every provider above; its first get() triggers
    // creation of the model, view, list and adapter as needed.
    this.presenterProvider =
        DoubleCheck.provider(
            AllTeacherTypePresenter_Factory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                cacheProvider,
                imageLoaderProvider,
                recommendedListProvider,
                adapterProvider));
  }

  @Override
  public void inject(AllTeacherTypeActivity activity) {
    injectAllTeacherTypeActivity(activity);
  }

  /**
   * The get() calls here create the presenter and adapter on the first injection; any later
   * injection through this component receives the very same two objects.
   */
  private AllTeacherTypeActivity injectAllTeacherTypeActivity(AllTeacherTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    AllTeacherTypeActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AllTeacherTypeModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent and throws IllegalStateException naming the first
     * one missing; each successful call returns a fresh component with empty caches.
     */
    public AllTeacherTypeComponent build() {
      if (module == null) {
        throw new IllegalStateException(AllTeacherTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllTeacherTypeComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException at once on null, and a second call replaces the
     * earlier module.
     */
    public Builder allTeacherTypeModule(AllTeacherTypeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Does not cache: every get() calls AppComponent.application() again and throws
   * NullPointerException with the given message if it returns null.
   */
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

  /**
   * Same pass-through pattern, reading AppComponent.imageLoader() on each get().
   */
  private static class CacheProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for AppComponent.repositoryManager(), which the model factory takes first.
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

  /**
   * Same pattern for AppComponent.appManager().
   */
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

  /**
   * Same pattern for AppComponent.rxErrorHandler(), which only the presenter receives.
   */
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

  /**
   * Same pattern for AppComponent.gson(), which feeds the model factory.
   */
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
}
