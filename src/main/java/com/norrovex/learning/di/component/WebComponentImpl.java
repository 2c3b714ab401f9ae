/*
 * Builds and wires the objects a WebActivity needs. A Builder collects an AppComponent and a
 * WebModule, and build creates the component, whose initialize links providers together. App-wide
 * objects are read from the AppComponent on demand. The model, the contract model, the contract
 * view and the presenter are wrapped in DoubleCheck, so each is created at most once per
 * component. inject hands the activity its presenter through BaseActivity_MembersInjector, and the
 * first presenter request builds the whole chain.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ProvideWebModelFactory;
import com.norrovex.learning.di.module.WebModule;
import com.norrovex.learning.di.module.WebViewFactory;
import com.norrovex.learning.mvp.contract.WebContract;
import com.norrovex.learning.mvp.model.WebModel;
import com.norrovex.learning.mvp.model.WebModelFactory;
import com.norrovex.learning.mvp.presenter.WebPresenter;
import com.norrovex.learning.mvp.presenter.WebPresenterFactory;
import com.norrovex.learning.mvp.ui.activity.WebActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its own cached model and presenter, so two separately built components
 * produce two distinct presenters.
 */
public final class WebComponentImpl implements WebActivityInjector {
  private Provider<Application> applicationProvider;

  /**
   * Holds the provider that reads appComponent.repositoryManager(); it is passed first to
   * WebModelFactory.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<WebModel> webModelProvider;

  private Provider<WebContract.View> providerIViewProvider;

  private Provider<WebContract.Model> providerIModelProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the ImageLoader from appComponent.imageLoader(), the fifth argument to
   * WebPresenterFactory.
   */
  private Provider<ImageLoader> errorListenerProvider;

  /**
   * Supplies the AppManager from appComponent.appManager(), the presenter factory's sixth
   * argument.
   */
  private Provider<AppManager> extrasProvider;

  private Provider<WebPresenter> webPresenterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked that both inputs are set.
   */
  private WebComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A field must be assigned before it is passed to a factory, because create receives the field's
   * current value and an unassigned field is still null. That is why webModelProvider precedes
   * providerIModelProvider and webPresenterProvider is assigned last.
   */
  private void initialize(final Builder builder) {

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    // DoubleCheck caches the first WebModel it builds, so every later get returns that same
    // instance.
    this.webModelProvider =
        DoubleCheck.provider(
            WebModelFactory.create(
                imageLoaderProvider, gsonProvider, applicationProvider));

    this.providerIModelProvider =
        DoubleCheck.provider(ProvideWebModelFactory.create(builder.webModule, webModelProvider));

    this.providerIViewProvider =
        DoubleCheck.provider(WebViewFactory.create(builder.webModule));

    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);

    this.errorListenerProvider =
        new ErrorListenerProvider(builder.appComponent);

    this.extrasProvider =
        new ExtrasProvider(builder.appComponent);

    // The arguments are positional, so their order must follow WebPresenterFactory.create. Nothing
    // is constructed here; building waits for the first get.
    this.webPresenterProvider =
        DoubleCheck.provider(
            WebPresenterFactory.create(
                providerIModelProvider,
                providerIViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                errorListenerProvider,
                extrasProvider));
  }

  /**
   * The first get builds the presenter and pulls the model, view and app objects through their
   * providers. A second WebActivity injected by this component receives the same cached presenter.
   */
  private WebActivity injectWebActivity(WebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, webPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WebActivity webActivity) {
    injectWebActivity(webActivity);
  }

  /**
   * Setters may be called in any order and more than once; the last value set wins.
   */
  public static final class Builder {
    private WebModule webModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder initialize(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException here on a null argument, so build
      // never sees an explicitly passed null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder webModule(WebModule webModule) {
      this.webModule = Preconditions.checkNotNull(webModule);
      return this;
    }

    public WebActivityInjector build() {
      // webModule is checked first, so when both inputs are missing the message names WebModule.
      if (webModule == null) {
        throw new IllegalStateException(WebModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WebComponentImpl(this);
    }
  }

  /**
   * Unlike the DoubleCheck-wrapped providers, these nested providers cache nothing and query
   * appComponent again on every get.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // A null from appComponent.application() throws NullPointerException when get() is called, not when
      // the component is built.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ErrorListenerProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ErrorListenerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ExtrasProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ExtrasProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
