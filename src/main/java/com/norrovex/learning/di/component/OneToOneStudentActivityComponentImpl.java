/*
 * Wires the one-to-one student activity screen to its presenter through Dagger-style providers.
 * Builder collects a OneToOneStudentActivityModule and an AppComponent, and build checks that both
 * are set. The constructor then runs initialize once to chain the providers. App-level objects
 * come from AppComponent, and a model is built from the repository manager, Gson and Application.
 * The module turns that model into a HistoryContract.Model and supplies a HistoryContract.View2,
 * and all of these feed the presenter, which inject places into the activity. The model, contract
 * model, view and presenter are each created lazily and kept for the life of this component.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.OneToOneStudentActivityModule;
import com.norrovex.learning.di.module.OneToOneStudentActivityModule_ProvideChatModelFactory;
import com.norrovex.learning.di.module.OneToOneStudentActivityModule_ProvideChatViewFactory;
import com.norrovex.learning.mvp.contract.HistoryContract;
import com.norrovex.learning.mvp.model.OneToOneStudentActivityModel;
import com.norrovex.learning.mvp.model.OneToOneStudentActivityModel_Factory;
import com.norrovex.learning.mvp.presenter.OneToOneStudentActivityPresenter;
import com.norrovex.learning.mvp.presenter.OneToOneStudentActivityPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.OneToOneStudentActivityActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance holds one cached model, view and presenter, so activities injected through the
 * same instance share them; a fresh component from builder() gives fresh ones.
 */
public final class OneToOneStudentActivityComponentImpl implements OneToOneStudentActivityActivityInjector {
  /**
   * The six app-level providers hold only the AppComponent reference and query it on every get,
   * without caching anything themselves.
   */
  private Provider<Application> getApplicationProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<IRepositoryManager> getRepositoryManagerProvider;

  private Provider<AppManager> getAppManagerProvider;

  private Provider<RxErrorHandler> getRxErrorHandlerProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  /**
   * Set to a DoubleCheck wrapper, so the first get builds the model and later calls return that
   * same object.
   */
  private Provider<OneToOneStudentActivityModel> oneToOneStudentActivityModelProvider;

  private Provider<HistoryContract.Model> provideChatModelProvider;

  private Provider<HistoryContract.View2> provideChatViewProvider;

  private Provider<OneToOneStudentActivityPresenter> presenterProvider;

  /**
   * Private so instances come only from Builder.build, which has already rejected a missing module
   * or AppComponent.
   */
  private OneToOneStudentActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call receives the current values of earlier provider
   * fields, so moving a line above the fields it reads would pass null providers into that
   * factory.
   */
  private void initialize(final Builder builder) {
    this.getApplicationProvider =
        new Application_getApplicationProvider(builder.appComponent);
    this.getGsonProvider =
        new Application_getGsonProvider(builder.appComponent);
    this.getRepositoryManagerProvider =
        new Application_getRepositoryManagerProvider(builder.appComponent);
    this.getAppManagerProvider =
        new Application_getAppManagerProvider(builder.appComponent);
    this.getRxErrorHandlerProvider =
        new Application_getRxErrorHandlerProvider(builder.appComponent);
    this.getImageLoaderProvider =
        new Application_getImageLoaderProvider(builder.appComponent);
    // Wrapping in DoubleCheck.provider memoizes: nothing is constructed here, and the first get
    // builds the model once for this component.
    this.oneToOneStudentActivityModelProvider =
        dagger.internal.DoubleCheck.provider(
            OneToOneStudentActivityModel_Factory.create(
                getRepositoryManagerProvider, getGsonProvider, getApplicationProvider));
    // Takes the module and the cached model provider, so the contract model is derived from the
    // single OneToOneStudentActivityModel instance.
    this.provideChatModelProvider =
        dagger.internal.DoubleCheck.provider(
            OneToOneStudentActivityModule_ProvideChatModelFactory.create(
                builder.oneToOneStudentActivityModule, oneToOneStudentActivityModelProvider));
    // The view comes from the module alone, with no other dependency.
    this.provideChatViewProvider =
        dagger.internal.DoubleCheck.provider(
            OneToOneStudentActivityModule_ProvideChatViewFactory.create(
                builder.oneToOneStudentActivityModule));
    // Resolving the presenter pulls in the contract model, the view and four app-level objects;
    // because it is cached, a second inject call on this component gets the same presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            OneToOneStudentActivityPresenter_Factory.create(
                provideChatModelProvider,
                provideChatViewProvider,
                getRxErrorHandlerProvider,
                getApplicationProvider,
                getImageLoaderProvider,
                getAppManagerProvider));
  }

  /**
   * Returns the same instance it was given, after its presenter field has been set.
   */
  private OneToOneStudentActivityActivity injectOneToOneStudentActivityActivity(
      OneToOneStudentActivityActivity instance) {
    // The presenter is fetched from its provider on each injection, not when the component is
    // built, and handed with the activity to BaseActivity_MembersInjector.a.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OneToOneStudentActivityActivity activity) {
    injectOneToOneStudentActivityActivity(activity);
  }

  /**
   * Collects the two required inputs; the setters may be called in any order, and a repeat call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private OneToOneStudentActivityModule oneToOneStudentActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null fails at once with a NullPointerException from Preconditions.checkNotNull
     * rather than later in build.
     */
    public Builder oneToOneStudentActivityModule(
        OneToOneStudentActivityModule oneToOneStudentActivityModule) {
      this.oneToOneStudentActivityModule =
          Preconditions.checkNotNull(oneToOneStudentActivityModule);
      return this;
    }

    /**
     * Despite its name this only stores the AppComponent; the component's own initialize runs
     * later, inside build, via the constructor.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so with both unset the message names
     * OneToOneStudentActivityModule; with only the module set, the result is IllegalStateException
     * "com.jess.arms.di.component.AppComponent must be set".
     */
    public OneToOneStudentActivityActivityInjector build() {
      if (oneToOneStudentActivityModule == null) {
        throw new IllegalStateException(
            OneToOneStudentActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OneToOneStudentActivityComponentImpl(this);
    }
  }

  /**
   * Adapts AppComponent.application() into a Provider; the adapters below follow the same pattern
   * for their own AppComponent method.
   */
  private static class Application_getApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    Application_getApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // If AppComponent returns null, checkNotNull throws a NullPointerException with this message
      // instead of passing null on to the model or presenter.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class Application_getGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    Application_getGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class Application_getRepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    Application_getRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class Application_getAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    Application_getAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class Application_getRxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    Application_getRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory is given this provider in this component.
   */
  private static class Application_getImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    Application_getImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
