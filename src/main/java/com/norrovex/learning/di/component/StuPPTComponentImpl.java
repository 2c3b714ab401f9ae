/*
 * Wires the dependency graph for StuPPTFragment and injects its presenter through
 * BaseFragment_MembersInjector. A Builder holds an AppComponent and a StuPPTModule, and build()
 * checks both before construction. initialize creates the model from app-wide services, exposes it
 * and a view through the module as StringListContract types, and passes them with the app-wide
 * services into the presenter. The model, contracts and presenter are created once per component,
 * while app-wide services are looked up from the AppComponent on every request.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.StuPPTModelFactory;
import com.norrovex.learning.di.module.StuPPTModule;
import com.norrovex.learning.di.module.StuPPTViewFactory;
import com.norrovex.learning.mvp.contract.StringListContract;
import com.norrovex.learning.mvp.model.StuPPTModel;
import com.norrovex.learning.mvp.model.StuPPTModel_Factory;
import com.norrovex.learning.mvp.presenter.StuPPTPresenter;
import com.norrovex.learning.mvp.presenter.StuPPTPresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.StuPPTFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StuPPTComponentImpl implements StuPPTFragmentInjector {
  /**
   * Each field is written once by initialize in the constructor, before inject can run.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model; stuPPTModelContract exposes it as a StringListModel via the module.
   */
  private Provider<StuPPTModel> stuPPTModel;

  private Provider<StringListContract.StringListModel> stuPPTModelContract;

  private Provider<StringListContract.StringListView> stuPPTViewContract;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> httpHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<StuPPTPresenter> stuPPTPresenter;

  /**
   * Private, so instances come only from Builder.build after both inputs are validated.
   */
  private StuPPTComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Create calls receive the field values current when they run, so assignments follow the
   * dependency order and the presenter is wired last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.stuPPTModel =
        dagger.internal.DoubleCheck.provider(
            StuPPTModel_Factory.create(
                imageLoaderProvider, gsonProvider, applicationProvider));
    // Module-provided contract over the cached model, itself cached by DoubleCheck.
    this.stuPPTModelContract =
        dagger.internal.DoubleCheck.provider(StuPPTModelFactory.create(builder.module, stuPPTModel));
    // The view contract needs nothing but the module.
    this.stuPPTViewContract = dagger.internal.DoubleCheck.provider(StuPPTViewFactory.create(builder.module));
    // These providers cache nothing, and each get() reaches the AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The presenter is built once, on the first get(), from the two contracts and four app-wide
    // providers.
    this.stuPPTPresenter =
        dagger.internal.DoubleCheck.provider(
            StuPPTPresenterFactory.create(
                stuPPTModelContract,
                stuPPTViewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
  }

  /**
   * Calls the helper and ignores the fragment it returns.
   */
  @Override
  public void inject(StuPPTFragment arg0) {
    injectStuPPTFragment(arg0);
  }

  /**
   * Sets only the presenter. Repeated injections through this component share the same presenter
   * instance.
   */
  private StuPPTFragment injectStuPPTFragment(StuPPTFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, stuPPTPresenter.get());
    return instance;
  }

  /**
   * Calls appComponent.appManager() on each get() and stores nothing.
   */
  private static class AppManagerProvider implements Provider {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public AppManager provide() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Reads appComponent.imageLoader() on every get(); a null result throws a NullPointerException
   * from checkNotNull.
   */
  private static class HttpHandlerProvider implements Provider {
    private final AppComponent appComponent;

    HttpHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public ImageLoader provide() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  private static class RxErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler provide() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application provide() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Gson provide() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Returns appComponent.repositoryManager() on each get(), with the same null check.
   */
  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public IRepositoryManager provide() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return provide();
    }
  }

  /**
   * Stores the module and the AppComponent until build(), in either order.
   */
  public static final class Builder {
    private StuPPTModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The AppComponent setter in this builder is named appComponent. A null argument throws a
     * NullPointerException at once.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder stuPPTModule(StuPPTModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The module is checked before the AppComponent, and the first missing one is named in the
     * IllegalStateException.
     */
    public StuPPTFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(StuPPTModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new StuPPTComponentImpl(this);
    }
  }
}
