/*
 * Creates the dependency graph for StuMSequenceFragment and injects its presenter through
 * BaseFragment_MembersInjector. The Builder takes an AppComponent and a StuMSequenceModule, and
 * build() refuses to continue if either is missing. initialize links the providers so the model is
 * made from app-wide services, then exposed with the view through the module as
 * StuMSequenceContract types and passed to the presenter. Within one component the model,
 * contracts and presenter are cached, while the app-wide services are fetched from the
 * AppComponent on each request.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.StuMSequenceModelFactory;
import com.norrovex.learning.di.module.StuMSequenceModule;
import com.norrovex.learning.di.module.StuMSequenceViewFactory;
import com.norrovex.learning.mvp.contract.StuMSequenceContract;
import com.norrovex.learning.mvp.model.StuMSequenceModel;
import com.norrovex.learning.mvp.model.StuMSequenceModel_Factory;
import com.norrovex.learning.mvp.presenter.StuMSequencePresenter;
import com.norrovex.learning.mvp.presenter.StuMSequencePresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.StuMSequenceFragment;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StuMSequenceComponentImpl implements StuMSequenceFragmentInjector {
  /**
   * All fields are set once in initialize during construction and are only read afterwards.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model; stuMSequenceModelContract exposes it as StuMSequenceContract.Model by way of
   * the module.
   */
  private Provider<StuMSequenceModel> stuMSequenceModel;

  private Provider<StuMSequenceContract.Model> stuMSequenceModelContract;

  private Provider<StuMSequenceContract.View> stuMSequenceViewContract;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> httpHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<StuMSequencePresenter> stuMSequencePresenter;

  /**
   * Only Builder.build calls this, after confirming that both inputs are non-null.
   */
  private StuMSequenceComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order follows the dependencies: a create call receives the field values present when
   * it runs, so the model precedes its contract and the presenter follows everything it takes.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes this a single model per component, built on the first get().
    this.stuMSequenceModel =
        dagger.internal.DoubleCheck.provider(
            StuMSequenceModel_Factory.create(
                imageLoaderProvider, gsonProvider, applicationProvider));
    this.stuMSequenceModelContract =
        dagger.internal.DoubleCheck.provider(
            StuMSequenceModelFactory.create(builder.module, stuMSequenceModel));
    // The view contract depends only on the module.
    this.stuMSequenceViewContract =
        dagger.internal.DoubleCheck.provider(StuMSequenceViewFactory.create(builder.module));
    // Not memoized; every get() goes back to the AppComponent.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Combines the cached contracts with the four app-wide providers; the cached presenter is
    // returned for every later injection on this component.
    this.stuMSequencePresenter =
        dagger.internal.DoubleCheck.provider(
            StuMSequencePresenter_Factory.create(
                stuMSequenceModelContract,
                stuMSequenceViewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
  }

  /**
   * Forwards to the helper; its return value is not used.
   */
  @Override
  public void inject(StuMSequenceFragment arg0) {
    injectStuMSequenceFragment(arg0);
  }

  /**
   * Fragments use BaseFragment_MembersInjector rather than the activity variant. Only the
   * presenter field is set, and the first call builds the model and contracts along the way.
   */
  private StuMSequenceFragment injectStuMSequenceFragment(
      StuMSequenceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, stuMSequencePresenter.get());
    return instance;
  }

  /**
   * Calls appComponent.appManager() on every get(); nothing is kept between calls.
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
   * Asks appComponent.imageLoader() on each get(); checkNotNull throws a NullPointerException if
   * the result is null.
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

  /**
   * Returns appComponent.rxErrorHandler() each time without caching it and rejects null the same
   * way.
   */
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
   * Collects the module and the AppComponent before build(); either may be set first.
   */
  public static final class Builder {
    private StuMSequenceModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module setter is named module here. A null argument fails immediately with a
     * NullPointerException.
     */
    public Builder module(StuMSequenceModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing piece, checking the module before the
     * AppComponent.
     */
    public StuMSequenceFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            StuMSequenceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new StuMSequenceComponentImpl(this);
    }
  }
}
