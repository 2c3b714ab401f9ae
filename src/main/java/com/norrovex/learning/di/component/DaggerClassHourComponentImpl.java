/*
 * Wires an AppComponent and a ClassHourModule into a ClassHourPresenter and places it in a
 * ClassHourFragment. The builder holds the two inputs, build() insists on both, and initialize
 * creates each provider before a later factory takes it. The concrete ClassHourModel, the
 * HomeClassHourContract model and view, and the presenter sit in DoubleCheck providers, so one of
 * each is made lazily per component and then reused. The AppComponent lookups are re-read on every
 * get(). inject() pulls the presenter and passes it to MVPArms's BaseFragment_MembersInjector.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ClassHourModelFactory;
import com.norrovex.learning.di.module.ClassHourModule;
import com.norrovex.learning.di.module.ClassHourViewFactory;
import com.norrovex.learning.mvp.contract.HomeClassHourContract;
import com.norrovex.learning.mvp.model.ClassHourModel;
import com.norrovex.learning.mvp.model.ClassHourModel_Factory;
import com.norrovex.learning.mvp.presenter.ClassHourPresenter;
import com.norrovex.learning.mvp.presenter.ClassHourPresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.ClassHourFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerClassHourComponentImpl implements ClassHourFragmentInjector {
  private Provider<AppManager> cacheProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ClassHourModel> classHourModelProvider;

  /**
   * Holds the same ClassHourModel instance as classHourModelProvider, typed as the contract's
   * model through the module factory.
   */
  private Provider<HomeClassHourContract.HomeClassHourModel> classHourContractModelProvider;

  private Provider<HomeClassHourContract.HomeClassHourView> classHourContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> responseErrorListenerProvider;

  private Provider<ClassHourPresenter> presenterProvider;

  private DaggerClassHourComponentImpl(ClassHourComponentBuilder builder) {

    initialize(builder);
  }

  public static ClassHourComponentBuilder builder() {
    return new ClassHourComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ClassHourComponentBuilder builder) {

    // Assignment order matters because ClassHourModel_Factory and the presenter factory capture
    // these provider fields when called, so each must be assigned before it is passed on.
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.classHourModelProvider =
        DoubleCheck.provider(
            ClassHourModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The raw Provider cast passes the concrete model as HomeClassHourContract.HomeClassHourModel. The
    // unchecked warning is suppressed on initialize.
    this.classHourContractModelProvider =
        DoubleCheck.provider(
            ClassHourModelFactory.create(
                builder.classHourModule,
                (Provider)
                    classHourModelProvider));

    // Built only from the module, which is one reason the builder requires a module; cached after
    // the first get().
    this.classHourContractViewProvider =
        DoubleCheck.provider(
            ClassHourViewFactory.create(
                builder.classHourModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.responseErrorListenerProvider =
        new HttpResponseErrorListenerProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    // The raw casts let the differently typed providers into the factory. The argument order is
    // contract model, contract view, RxErrorHandler, Application, ImageLoader, AppManager. Because
    // the casts are raw, swapping two of these would still compile.
    this.presenterProvider =
        DoubleCheck.provider(
            ClassHourPresenter_Factory.create(
                (Provider) classHourContractModelProvider,
                (Provider) classHourContractViewProvider,
                (Provider) rxErrorHandlerProvider,
                (Provider) applicationProvider,
                (Provider) responseErrorListenerProvider,
                (Provider) cacheProvider));
  }

  /**
   * The shared presenter is created here on the first inject. This passes it to MVPArms's own
   * BaseFragment_MembersInjector, not to the app's AppraiseFragmentMembersInjector that
   * DaggerCircleDetailsMessageComponentImpl uses.
   */
  private ClassHourFragment injectClassHourFragment(ClassHourFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ClassHourFragment fragment) {
    injectClassHourFragment(fragment);
  }

  public static final class ClassHourComponentBuilder {
    private ClassHourModule classHourModule;

    private AppComponent appComponent;

    private ClassHourComponentBuilder() {}

    /**
     * Checks the module before the AppComponent and throws IllegalStateException for the first one
     * missing. A null argument never gets this far, because the setters already reject it.
     */
    public ClassHourFragmentInjector build() {
      if (classHourModule == null) {
        throw new IllegalStateException(ClassHourModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClassHourComponentImpl(this);
    }

    public ClassHourComponentBuilder module(ClassHourModule classHourModule) {
      this.classHourModule = Preconditions.checkNotNull(classHourModule);
      return this;
    }

    /**
     * Records the AppComponent only; the provider wiring happens in the component's own initialize
     * once build() runs.
     */
    public ClassHourComponentBuilder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested provider here wraps one AppComponent accessor, calls it on every get(), and turns
   * a null answer into a NullPointerException with the shown message.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns the AppComponent's ImageLoader, which the presenter factory receives as its fifth
   * argument.
   */
  private static class HttpResponseErrorListenerProvider
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpResponseErrorListenerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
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

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provides the AppComponent's AppManager for cacheProvider, the presenter factory's last
   * argument.
   */
  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AppComponent's RxErrorHandler, the presenter factory's third argument.
   */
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
}
