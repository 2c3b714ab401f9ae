/*
 * Assembles the dependencies of PPTFragment and sets its presenter. A Builder takes a PptModule
 * and an AppComponent, and the constructor runs initialize, which creates one Provider per binding
 * in dependency order. The AppComponent-backed providers fetch Application, Gson, repository
 * manager, AppManager, RxErrorHandler and ImageLoader on every get(). PPTModel, the PptContract
 * model and view, and PPTPresenter are DoubleCheck-wrapped and so are built at most once per
 * component. inject() passes the cached presenter to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.PptModule;
import com.norrovex.learning.di.module.PptModule_ProvidePPtModelFactory;
import com.norrovex.learning.di.module.PptModule_ProvidePPtViewFactory;
import com.norrovex.learning.mvp.contract.PptContract;
import com.norrovex.learning.mvp.model.PPTModel;
import com.norrovex.learning.mvp.model.PPTModel_Factory;
import com.norrovex.learning.mvp.presenter.PPTPresenter;
import com.norrovex.learning.mvp.presenter.PPTPresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.PPTFragment;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPPTComponent implements PPTFragmentInjector {
  private Provider<Application> getApplicationProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<IRepositoryManager> getRepositoryManagerProvider;

  private Provider<AppManager> getAppManagerProvider;

  private Provider<RxErrorHandler> getRxErrorHandlerProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  /**
   * There is a single PPTModel per component; the PptContract model provider below receives it
   * through this cached provider.
   */
  private Provider<PPTModel> pPTModelProvider;

  private Provider<PptContract.Model> providePPtModelProvider;

  /**
   * Depends only on the PptModule instance, so whatever view that module returns is what the
   * presenter is built with.
   */
  private Provider<PptContract.View2> providePPtViewProvider;

  /**
   * Lazy and cached: the first inject() builds the presenter, and after that every fragment
   * injected by this component shares it.
   */
  private Provider<PPTPresenter> pPTPresenterProvider;

  private DaggerPPTComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call keeps the provider references it is given, so assignments run dependencies
   * first. The AppComponent adapters come first, then the model, then the module bindings, and
   * finally the presenter that uses all of them.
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
    this.pPTModelProvider =
        dagger.internal.DoubleCheck.provider(
            PPTModel_Factory.create(
                getRepositoryManagerProvider, getGsonProvider, getApplicationProvider));
    // The module turns the cached PPTModel into the PptContract.Model that the presenter asks for.
    // builder.pptModule is non-null here because build() refuses to construct the component
    // without it.
    this.providePPtModelProvider =
        dagger.internal.DoubleCheck.provider(
            PptModule_ProvidePPtModelFactory.create(builder.pptModule, pPTModelProvider));
    this.providePPtViewProvider =
        dagger.internal.DoubleCheck.provider(PptModule_ProvidePPtViewFactory.create(builder.pptModule));
    this.pPTPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            PPTPresenter_Factory.create(
                providePPtModelProvider,
                providePPtViewProvider,
                getRxErrorHandlerProvider,
                getApplicationProvider,
                getImageLoaderProvider,
                getAppManagerProvider));
  }

  /**
   * Modifies and returns the given fragment. Only the presenter is set; no other fragment field is
   * injected here.
   */
  private PPTFragment injectPPTFragment(PPTFragment instance) {
    // The presenter comes from its provider when the fragment is injected. It is passed, with the
    // fragment, to BaseFragment_MembersInjector.a, not the c_2 used for activities.
    BaseFragment_MembersInjector.injectMPresenter(instance, pPTPresenterProvider.get());
    return instance;
  }

  /**
   * Public entry point. The helper's return value is dropped since the fragment is changed in
   * place.
   */
  @Override
  public void inject(PPTFragment fragment) {
    injectPPTFragment(fragment);
  }

  /**
   * Collects the two required inputs. Each setter rejects null immediately with
   * NullPointerException, and any input left unset is caught by build().
   */
  public static final class Builder {
    private PptModule pptModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pptModule(PptModule pptModule) {
      this.pptModule = Preconditions.checkNotNull(pptModule);
      return this;
    }

    /**
     * This setter supplies the AppComponent. It is separate from the component's private
     * initialize(Builder), which runs only from the constructor.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * PptModule is checked before AppComponent, so with neither set the message names PptModule.
     * On success it returns the injector interface rather than the concrete class.
     */
    public PPTFragmentInjector build() {
      if (pptModule == null) {
        throw new IllegalStateException(PptModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPPTComponent(this);
    }
  }

  /**
   * An uncached bridge from AppComponent.application() to Provider; a null result throws
   * NullPointerException with this message at get() time. The classes after it repeat the pattern
   * for Gson, repository manager, AppManager, RxErrorHandler and ImageLoader.
   */
  private static class Application_getApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    Application_getApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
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
