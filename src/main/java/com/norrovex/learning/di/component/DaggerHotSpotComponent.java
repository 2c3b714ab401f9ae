/*
 * Wires the objects a HotSpotActivity needs and injects its presenter through
 * BaseActivity_MembersInjector. The Builder requires a HotSpotModule and an AppComponent.
 * initialize() connects pass-through providers over the AppComponent to DoubleCheck-cached model,
 * view and presenter providers. The AppComponent services are read only when the presenter is
 * first requested, which happens inside inject(). Activities injected by the same component
 * instance therefore share one HotSpotPresenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.HotSpotModule;
import com.norrovex.learning.di.module.HotSpotModule_ProvideModelFactory;
import com.norrovex.learning.di.module.HotSpotModule_ProvideViewFactory;
import com.norrovex.learning.mvp.contract.AdContract;
import com.norrovex.learning.mvp.model.HotSpotModel;
import com.norrovex.learning.mvp.model.HotSpotModel_Factory;
import com.norrovex.learning.mvp.presenter.HotSpotPresenter;
import com.norrovex.learning.mvp.presenter.HotSpotPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.HotSpotActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Created only through Builder.build(); each instance holds its own cache of model, view and
 * presenter.
 */
public final class DaggerHotSpotComponent implements HotSpotActivityInjector {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so HotSpotModel_Factory runs at most once per component.
   */
  private Provider<HotSpotModel> modelProvider;

  private Provider<AdContract.Model> provideModelProvider;

  private Provider<AdContract.View2> provideViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds the ImageLoader taken from the AppComponent and is passed fifth to the presenter
   * factory.
   */
  private Provider<ImageLoader> responseErrorListenerProvider;

  private Provider<AppManager> imageLoaderProvider;

  private Provider<HotSpotPresenter> hotSpotPresenterProvider;

  private DaggerHotSpotComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three are assigned first because HotSpotModel_Factory.create receives the current
    // field values; a later assignment would leave it holding null.
    this.appManagerProvider = new HotSpotComponent_AppManagerProvider(builder.appComponent);
    this.gsonProvider = new HotSpotComponent_GsonProvider(builder.appComponent);
    this.applicationProvider = new HotSpotComponent_ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            HotSpotModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Depends on modelProvider, so this line must stay after it; the module turns the cached model
    // into the contract type.
    this.provideModelProvider =
        DoubleCheck.provider(HotSpotModule_ProvideModelFactory.create(builder.module, modelProvider));
    // Built from the module alone and cached after its first value.
    this.provideViewProvider =
        DoubleCheck.provider(HotSpotModule_ProvideViewFactory.create(builder.module));
    this.rxErrorHandlerProvider =
        new HotSpotComponent_RxErrorHandlerProvider(builder.appComponent);
    this.responseErrorListenerProvider =
        new HotSpotComponent_ResponseErrorListenerProvider(builder.appComponent);
    this.imageLoaderProvider = new HotSpotComponent_ImageLoaderProvider(builder.appComponent);
    // Inputs in order: contract model, contract view, RxErrorHandler, Application, ImageLoader,
    // AppManager; the result is cached so only one presenter is built.
    this.hotSpotPresenterProvider =
        DoubleCheck.provider(
            HotSpotPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                responseErrorListenerProvider,
                imageLoaderProvider));
  }

  private HotSpotActivity injectActivity(HotSpotActivity instance) {
    // The first call constructs the full chain, then passes the activity and presenter to
    // BaseActivity_MembersInjector.a. A null from the app component fails here.
    BaseActivity_MembersInjector.injectMPresenter(instance, hotSpotPresenterProvider.get());
    return instance;
  }

  /**
   * Returns nothing; the activity is updated in place, and a second activity injected by this
   * component gets the same presenter.
   */
  @Override
  public void inject(HotSpotActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private HotSpotModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null with NullPointerException immediately; calling again replaces the stored
     * module.
     */
    public Builder hotSpotModule(HotSpotModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first missing input, checking the module before the
     * AppComponent, so neither an unset module nor an unset AppComponent gets past here.
     */
    public HotSpotActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(HotSpotModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHotSpotComponent(this);
    }
  }

  /**
   * Fetches component.repositoryManager() on every get(), with no caching, and turns a null result into a
   * NullPointerException carrying the message.
   */
  private static class HotSpotComponent_AppManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent component;

    HotSpotComponent_AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads component.gson() on each get() without caching and rejects null.
   */
  private static class HotSpotComponent_GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    HotSpotComponent_GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through and null check, for component.application().
   */
  private static class HotSpotComponent_ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    HotSpotComponent_ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads component.rxErrorHandler() on each get() and throws NullPointerException with the
   * message if it is null.
   */
  private static class HotSpotComponent_RxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent component;

    HotSpotComponent_RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads component.imageLoader() on each get() and rejects null; it feeds only the presenter
   * factory.
   */
  private static class HotSpotComponent_ResponseErrorListenerProvider
      implements Provider<ImageLoader> {
    private final AppComponent component;

    HotSpotComponent_ResponseErrorListenerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through and null check, for component.appManager().
   */
  private static class HotSpotComponent_ImageLoaderProvider
      implements Provider<AppManager> {
    private final AppComponent component;

    HotSpotComponent_ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
