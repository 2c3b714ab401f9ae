/*
 * Puts a GraphicDetailsPresenter into a GraphicDetailsFragment, using a GraphicDetailsModule and
 * an AppComponent. The Builder requires both inputs; the private constructor then calls
 * initialize, which chains Providers from AppComponent services to the model, from the model and
 * module to the repository, and from the repository, view and services to the presenter. The chain
 * only runs when inject asks for the presenter; until then, wiring creates only provider objects.
 * The AppComponent-backed providers hold no cache and query AppComponent on every get().
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.GraphicDetailsModule;
import com.norrovex.learning.di.module.GraphicDetailsModule_ProvideRepositoryFactory;
import com.norrovex.learning.di.module.GraphicDetailsModule_ProvideViewFactory;
import com.norrovex.learning.mvp.contract.GenericContract;
import com.norrovex.learning.mvp.model.GraphicDetailsModel;
import com.norrovex.learning.mvp.model.GraphicDetailsModel_Factory;
import com.norrovex.learning.mvp.presenter.GraphicDetailsPresenter;
import com.norrovex.learning.mvp.presenter.GraphicDetailsPresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.GraphicDetailsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects a GraphicDetailsFragment, not an activity, with its presenter, using
 * BaseFragment_MembersInjector.a for the injection. Model, repository, view and presenter are each
 * cached per component instance.
 */
public final class GraphicDetailsComponent implements GraphicDetailsFragmentInjector {
  /**
   * Each provider field below is assigned once in initialize and then only read.
   */
  private Provider<Application> applicationProvider;

  /**
   * Provider of the IRepositoryManager from AppComponent.repositoryManager(); the model factory
   * receives it first.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<GraphicDetailsModel> graphicDetailsModelProvider;

  /**
   * Typed as GenericContract.Model and filled by the module's repository method from the cached
   * GraphicDetailsModel.
   */
  private Provider<GenericContract.Model> provideRepositoryProvider;

  /**
   * Typed as GenericContract.View2, the view type supplied by the module.
   */
  private Provider<GenericContract.View2> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Provider of the ImageLoader from appComponent.imageLoader().
   */
  private Provider<ImageLoader> httpHandlerProvider;

  /**
   * Provider of the AppManager from appComponent.appManager().
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<GraphicDetailsPresenter> graphicDetailsPresenterProvider;

  /**
   * Called only from Builder.build, after the module and AppComponent have been checked for null.
   */
  private GraphicDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that uses it, since a factory handed a field that
   * is not yet assigned would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    // The model factory's arguments are the repository manager, Gson and Application, in that
    // order. DoubleCheck runs the factory once on the first get(), and later calls return that
    // model.
    this.graphicDetailsModelProvider =
        DoubleCheck.provider(
            GraphicDetailsModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Applies the module's repository method to the cached model and caches the result.
    this.provideRepositoryProvider =
        DoubleCheck.provider(
            GraphicDetailsModule_ProvideRepositoryFactory.create(
                builder.module, graphicDetailsModelProvider));
    // Takes only the module; cached, so the presenter sees one view instance.
    this.provideViewProvider =
        DoubleCheck.provider(GraphicDetailsModule_ProvideViewFactory.create(builder.module));
    // These three look up AppComponent afresh on each get().
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // Arguments are matched to the presenter factory by position: repository, view, error handler,
    // Application, ImageLoader, AppManager.
    this.graphicDetailsPresenterProvider =
        DoubleCheck.provider(
            GraphicDetailsPresenter_Factory.create(
                provideRepositoryProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                imageLoaderProvider));
  }

  private GraphicDetailsFragment injectGraphicDetailsFragment(GraphicDetailsFragment instance) {
    // Sets the presenter through the fragment base class's member injector. The first get() builds
    // the whole cached chain, and any fragment injected later by this component gets the same
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, graphicDetailsPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GraphicDetailsFragment fragment) {
    // Runs the helper and ignores its returned fragment.
    injectGraphicDetailsFragment(fragment);
  }

  /**
   * Holds the module and AppComponent until build; created only through builder().
   */
  public static final class Builder {
    private GraphicDetailsModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder graphicDetailsModule(GraphicDetailsModule graphicDetailsModule) {
      // A null module throws NullPointerException immediately instead of being stored.
      this.module = Preconditions.checkNotNull(graphicDetailsModule);
      return this;
    }

    /**
     * Sets the AppComponent, although it shares its name with the component's private wiring
     * method; null throws NullPointerException, and the builder is returned for chaining.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input, the module being checked before
     * the AppComponent. Each call returns a separate component, so caches are never shared between
     * builds.
     */
    public GraphicDetailsFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(GraphicDetailsModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new GraphicDetailsComponent(this);
    }
  }

  /**
   * Fetches the Application from AppComponent on every get(); a null becomes a
   * NullPointerException with the fixed message.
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
   * Same lookup pattern, for the repository manager.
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
   * Same lookup pattern, for Gson.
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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the ImageLoader and backs the httpHandlerProvider field.
   */
  private static class HttpHandlerProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the AppManager and backs the imageLoaderProvider field.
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
}
