/*
 * Wires a PersonalHomePagePresenter into PersonalHomePageActivity. Builder collects a
 * PersonalHomePageModule and an AppComponent, and build() checks that both are present. The
 * constructor then runs initialize() once to chain the providers. Providers backed by AppComponent
 * feed a cached PersonalHomePageModel, which together with the module yields the contract Model
 * and View2. Those two, plus four more AppComponent values, feed a cached presenter. inject()
 * hands that presenter to the activity's mPresenter field, so every activity injected through one
 * component instance receives the same presenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.PersonalHomePageModelFactory;
import com.norrovex.learning.di.module.PersonalHomePageModule;
import com.norrovex.learning.di.module.PersonalHomePageViewFactory;
import com.norrovex.learning.mvp.contract.PersonHomeContract;
import com.norrovex.learning.mvp.model.PersonalHomePageModel;
import com.norrovex.learning.mvp.model.PersonalHomePageModel_Factory;
import com.norrovex.learning.mvp.presenter.PersonalHomePagePresenter;
import com.norrovex.learning.mvp.presenter.PersonalHomePagePresenterFactory;
import com.norrovex.learning.mvp.ui.activity.PersonalHomePageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 个人主页（PersonalHomePageActivity）的注入组件
 */
public final class PersonalHomePageComponent implements PersonalHomePageActivityInjector {
  /**
   * Each get() on this and the other plain AppComponent-backed providers calls appComponent again;
   * only the DoubleCheck-wrapped providers cache their result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PersonalHomePageModel> personalHomePageModelProvider;

  /**
   * Supplies the PersonHomeContract.Model produced by repositoryModule from the cached model, and
   * is built once per component.
   */
  private Provider<PersonHomeContract.Model> personalHomePageApiProvider;

  private Provider<PersonHomeContract.View2> personalHomePageDaoProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the ImageLoader returned by appComponent.imageLoader().
   */
  private Provider<ImageLoader> httpClientProvider;

  /**
   * Supplies the AppManager returned by appComponent.appManager().
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<PersonalHomePagePresenter> personalHomePagePresenterProvider;

  /**
   * Private, so components come only from Builder.build(), which has already verified that both
   * inputs are set.
   */
  private PersonalHomePageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider fields passed to it at the moment it is
   * called. A field not yet assigned would be captured as null, so every dependency is assigned
   * before the provider that consumes it.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps the first model built, so repeated get() calls within this component reuse
    // one PersonalHomePageModel.
    this.personalHomePageModelProvider =
        DoubleCheck.provider(
            PersonalHomePageModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Combines the module with the cached model; DoubleCheck caches the resulting contract Model
    // as well.
    this.personalHomePageApiProvider =
        DoubleCheck.provider(
            PersonalHomePageModelFactory.create(
                builder.repositoryModule, personalHomePageModelProvider));
    // View2 comes from the module alone, with no AppComponent input.
    this.personalHomePageDaoProvider =
        DoubleCheck.provider(PersonalHomePageViewFactory.create(builder.repositoryModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The presenter is created on the first get() and then reused, so it is shared by every
    // activity this component injects.
    this.personalHomePagePresenterProvider =
        DoubleCheck.provider(
            PersonalHomePagePresenterFactory.create(
                personalHomePageApiProvider,
                personalHomePageDaoProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider));
  }

  private PersonalHomePageActivity injectPersonalHomePageActivity(
      PersonalHomePageActivity instance) {
    // Only mPresenter is set on the activity. The first get() here builds the whole model,
    // contract and presenter chain.
    BaseActivity_MembersInjector.injectMPresenter(instance, personalHomePagePresenterProvider.get());
    return instance;
  }

  /**
   * The sole public entry point; it discards the instance the helper returns.
   */
  @Override
  public void inject(PersonalHomePageActivity activity) {
    injectPersonalHomePageActivity(activity);
  }

  /**
   * Setters reject null at once through checkNotNull, and build() rejects any input that was never
   * set.
   */
  public static final class Builder {
    private PersonalHomePageModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder personalHomePageModule(PersonalHomePageModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Stores the AppComponent only; it shares a name with the component's private
     * initialize(Builder) but does no wiring itself.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Example: calling build() after only personalHomePageModule(...) throws IllegalStateException
     * with AppComponent's canonical name followed by " must be set". The module is checked first,
     * so if both are missing, the module's message is the one reported.
     */
    public PersonalHomePageActivityInjector build() {
      if (repositoryModule == null) {
        throw new IllegalStateException(
            PersonalHomePageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PersonalHomePageComponent(this);
    }
  }

  /**
   * Adapts an AppComponent accessor to Provider. checkNotNull turns a null result into a
   * NullPointerException carrying the shown message, and the five providers below follow the same
   * pattern.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider<ImageLoader> that delegates to appComponent.imageLoader().
   */
  private static class HttpClientProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider<AppManager> that delegates to appComponent.appManager().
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
