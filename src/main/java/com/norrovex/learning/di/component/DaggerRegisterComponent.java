/*
 * Wires the registration screen: a Builder collects a RegisterModule and an AppComponent,
 * initialize links the dependencies as providers, and inject sets a RegisterActivity's presenter.
 * Six AppComponent values reach the graph through small adapter providers that query it on every
 * get(). The concrete RegisterModel, the AgreementContract model and view from the module, and the
 * RegisterPresenter are wrapped in DoubleCheck, so each is created once per component. No adapter
 * or entity list is involved here, so the presenter is the only member injected.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.RegisterModule;
import com.norrovex.learning.di.module.RegisterModule_RegisterModelFactory;
import com.norrovex.learning.di.module.RegisterModule_RegisterViewFactory;
import com.norrovex.learning.mvp.contract.AgreementContract;
import com.norrovex.learning.mvp.model.RegisterModel;
import com.norrovex.learning.mvp.model.RegisterModelFactory;
import com.norrovex.learning.mvp.presenter.RegisterPresenter;
import com.norrovex.learning.mvp.presenter.RegisterPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Callers get it as a RegisterActivityInjector, and the private constructor leaves
 * builder().build() as the only way to create one.
 */
public final class DaggerRegisterComponent implements RegisterActivityInjector {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RegisterModel> registerModelProvider;

  private Provider<AgreementContract.Model> registerContractModelProvider;

  private Provider<AgreementContract.View> registerContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RegisterPresenter> presenterProvider;

  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the provider fields at that moment, so registerModelProvider must exist
   * before registerContractModelProvider, and all six presenter inputs before presenterProvider;
   * reordering would pass null providers into the factories.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // The concrete model factory receives providers for the repository manager, Gson and
    // Application; DoubleCheck makes the first get() build the model and later calls reuse it.
    this.registerModelProvider =
        DoubleCheck.provider(
            RegisterModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module factory takes the cached RegisterModel provider and yields the
    // AgreementContract.Model type the presenter factory takes.
    this.registerContractModelProvider =
        DoubleCheck.provider(
            RegisterModule_RegisterModelFactory.create(
                builder.registerModule, registerModelProvider));

    this.registerContractViewProvider =
        DoubleCheck.provider(RegisterModule_RegisterViewFactory.create(builder.registerModule));

    // These three are consumed only by the presenter factory.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    // Argument order follows RegisterPresenter_Factory.create; caching means every activity
    // injected by this component shares one presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                registerContractModelProvider,
                registerContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RegisterActivity instance) {
    injectRegisterActivity(instance);
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // Only mPresenter is set, and any later inject call on this component hands over that same
    // presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    /**
     * RegisterModule is checked before appComponent, so with both unset the message names the
     * module; the setters already throw on null, so these checks catch only a setter that was
     * skipped.
     */
    public RegisterActivityInjector build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }
  }

  /**
   * Keeps only the AppComponent reference and asks it again on each get(); reuse happens only
   * where DoubleCheck wraps a consumer.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent component;

    RepositoryManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent component;

    GsonProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent component;

    ApplicationProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent component;

    RxErrorHandlerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          component.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent component;

    ImageLoaderProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          component.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A null from appManager() aborts with a NullPointerException carrying the message shown.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent component;

    AppManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          component.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
