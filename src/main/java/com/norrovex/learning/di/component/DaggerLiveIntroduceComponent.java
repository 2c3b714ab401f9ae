/*
 * Wires the objects a LiveIntroduceFragment needs and injects its presenter through
 * BaseFragment_MembersInjector. A Builder gathers a LiveIntroduceModule and an AppComponent, and
 * build() stops with IllegalStateException if either is absent. initialize() joins uncached
 * AppComponent pass-throughs to DoubleCheck-cached model, view and presenter providers. The
 * AppComponent is first queried when inject() requests the presenter, and each component instance
 * keeps one presenter for all the fragments it injects.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.LiveIntroduceModule;
import com.norrovex.learning.di.module.LiveIntroduceModule_ProvideModelFactory;
import com.norrovex.learning.di.module.LiveIntroduceModule_ProvideViewFactory;
import com.norrovex.learning.mvp.contract.SettingsContract;
import com.norrovex.learning.mvp.model.LiveIntroduceModel;
import com.norrovex.learning.mvp.model.LiveIntroduceModel_Factory;
import com.norrovex.learning.mvp.presenter.LiveIntroducePresenter;
import com.norrovex.learning.mvp.presenter.LiveIntroducePresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.LiveIntroduceFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The constructor is private, so instances are made only by Builder.build().
 */
public final class DaggerLiveIntroduceComponent implements LiveIntroduceFragmentInjector {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LiveIntroduceModel> modelProvider;

  /**
   * The model as the contract type, made by the module from the cached LiveIntroduceModel and
   * cached again.
   */
  private Provider<SettingsContract.Model> provideModelProvider;

  private Provider<SettingsContract.View2> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds the ImageLoader from the AppComponent and goes fifth to the presenter factory.
   */
  private Provider<ImageLoader> responseErrorListenerProvider;

  /**
   * Holds the AppManager from the AppComponent and goes last to the presenter factory.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<LiveIntroducePresenter> liveIntroducePresenterProvider;

  private DaggerLiveIntroduceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The application, gson and repository providers must exist before the model factory below
    // captures them; reordering would give it null fields.
    this.appManagerProvider =
        new LiveIntroduceComponent_AppManagerProvider(builder.appComponent);
    this.gsonProvider = new LiveIntroduceComponent_GsonProvider(builder.appComponent);
    this.applicationProvider =
        new LiveIntroduceComponent_ApplicationProvider(builder.appComponent);
    // The first get() constructs the LiveIntroduceModel and every later get() returns it.
    this.modelProvider =
        DoubleCheck.provider(
            LiveIntroduceModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider =
        DoubleCheck.provider(LiveIntroduceModule_ProvideModelFactory.create(builder.module, modelProvider));
    // Takes only the module, and repeated calls return the first view the module supplied.
    this.provideViewProvider =
        DoubleCheck.provider(LiveIntroduceModule_ProvideViewFactory.create(builder.module));
    // No caching on these pass-throughs, but since the presenter is built once, each of these
    // services is fetched once per component.
    this.rxErrorHandlerProvider =
        new LiveIntroduceComponent_RxErrorHandlerProvider(builder.appComponent);
    this.responseErrorListenerProvider =
        new LiveIntroduceComponent_ResponseErrorListenerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new LiveIntroduceComponent_ImageLoaderProvider(builder.appComponent);
    // Argument order is model, view, RxErrorHandler, Application, ImageLoader, AppManager.
    this.liveIntroducePresenterProvider =
        DoubleCheck.provider(
            LiveIntroducePresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                responseErrorListenerProvider,
                imageLoaderProvider));
  }

  private LiveIntroduceFragment injectFragment(LiveIntroduceFragment instance) {
    // This get() constructs the chain on first use, then the fragment and presenter go to
    // BaseFragment_MembersInjector.a. A null from the app component throws here.
    BaseFragment_MembersInjector.injectMPresenter(instance, liveIntroducePresenterProvider.get());
    return instance;
  }

  /**
   * Discards the returned fragment; a second fragment injected here receives the same cached
   * presenter.
   */
  @Override
  public void inject(LiveIntroduceFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private LiveIntroduceModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null throws NullPointerException right away; a repeated call overwrites the earlier module.
     */
    public Builder liveIntroduceModule(LiveIntroduceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent and rejects null; wiring waits for build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked before the AppComponent, so with both unset the message names
     * LiveIntroduceModule.
     */
    public LiveIntroduceFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            LiveIntroduceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLiveIntroduceComponent(this);
    }
  }

  /**
   * Calls component.repositoryManager() on each get(), without caching, and throws NullPointerException with the
   * message when it returns null.
   */
  private static class LiveIntroduceComponent_AppManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent component;

    LiveIntroduceComponent_AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through and null check, for component.gson().
   */
  private static class LiveIntroduceComponent_GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    LiveIntroduceComponent_GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads component.application() on each get() and rejects null; the model and presenter
   * factories share it.
   */
  private static class LiveIntroduceComponent_ApplicationProvider
      implements Provider<Application> {
    private final AppComponent component;

    LiveIntroduceComponent_ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads component.rxErrorHandler() on each get(), uncached, and rejects null.
   */
  private static class LiveIntroduceComponent_RxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent component;

    LiveIntroduceComponent_RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through and null check, for component.imageLoader().
   */
  private static class LiveIntroduceComponent_ResponseErrorListenerProvider
      implements Provider<ImageLoader> {
    private final AppComponent component;

    LiveIntroduceComponent_ResponseErrorListenerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads component.appManager() on each get() and rejects null; only the presenter factory uses
   * it.
   */
  private static class LiveIntroduceComponent_ImageLoaderProvider
      implements Provider<AppManager> {
    private final AppComponent component;

    LiveIntroduceComponent_ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
