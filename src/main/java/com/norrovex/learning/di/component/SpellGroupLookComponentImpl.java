/*
 * Builds the dependency graph for SpellGroupLookActivity and injects its presenter. Builder
 * gathers an AppComponent and a SpellGroupLookModule, and build() checks both before constructing
 * the component. Its initialize creates the model from app-wide services, exposes it and a view
 * through the module as GroupBuyContract types, and feeds them into the presenter. App-wide
 * services are re-read from the AppComponent on every request, while the model, contracts and
 * presenter are each created once per component.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.SpellGroupLookModelFactory;
import com.norrovex.learning.di.module.SpellGroupLookModule;
import com.norrovex.learning.di.module.SpellGroupLookViewFactory;
import com.norrovex.learning.mvp.contract.GroupBuyContract;
import com.norrovex.learning.mvp.model.SpellGroupLookModel;
import com.norrovex.learning.mvp.model.SpellGroupLookModel_Factory;
import com.norrovex.learning.mvp.presenter.SpellGroupLookPresenter;
import com.norrovex.learning.mvp.presenter.SpellGroupLookPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.SpellGroupLookActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpellGroupLookComponentImpl implements SpellGroupLookActivityInjector {
  /**
   * Assigned only in initialize, which the constructor runs, so inject never finds these fields
   * unset.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete model; spellGroupLookModelContract passes it through the module and caches the result
   * as a GroupBuyModel.
   */
  private Provider<SpellGroupLookModel> spellGroupLookModel;

  private Provider<GroupBuyContract.GroupBuyModel> spellGroupLookModelContract;

  private Provider<GroupBuyContract.GroupBuyView> spellGroupLookViewContract;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> httpHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SpellGroupLookPresenter> spellGroupLookPresenter;

  /**
   * Private so that construction goes through Builder.build and its checks.
   */
  private SpellGroupLookComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call receives the field values current at that moment, so every provider is
   * assigned before the lines that use it. For that reason the presenter is wired last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Wrapped in DoubleCheck: the first get() builds the model, and later calls return that same
    // instance.
    this.spellGroupLookModel =
        dagger.internal.DoubleCheck.provider(
            SpellGroupLookModel_Factory.create(
                imageLoaderProvider, gsonProvider, applicationProvider));
    this.spellGroupLookModelContract =
        dagger.internal.DoubleCheck.provider(
            SpellGroupLookModelFactory.create(builder.module, spellGroupLookModel));
    this.spellGroupLookViewContract =
        dagger.internal.DoubleCheck.provider(SpellGroupLookViewFactory.create(builder.module));
    // Left unwrapped, so each get() calls through to the AppComponent rather than keeping a copy.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpHandlerProvider = new HttpHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Takes six inputs: the two contracts, the error handler, the Application, the image loader
    // and the app manager. Both contracts are the cached ones from above.
    this.spellGroupLookPresenter =
        dagger.internal.DoubleCheck.provider(
            SpellGroupLookPresenter_Factory.create(
                spellGroupLookModelContract,
                spellGroupLookViewContract,
                rxErrorHandlerProvider,
                applicationProvider,
                httpHandlerProvider,
                appManagerProvider));
  }

  /**
   * Delegates to the helper and drops the activity it returns.
   */
  @Override
  public void inject(SpellGroupLookActivity arg0) {
    injectSpellGroupLookActivity(arg0);
  }

  /**
   * Only the presenter is injected. A second activity injected through the same component receives
   * the same cached presenter.
   */
  private SpellGroupLookActivity injectSpellGroupLookActivity(
      SpellGroupLookActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, spellGroupLookPresenter.get());
    return instance;
  }

  /**
   * Reads appComponent.appManager() on each get() and keeps no result.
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
   * Calls appComponent.imageLoader() on each get(); checkNotNull turns a null result into a
   * NullPointerException.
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
   * Fetches the error handler from the AppComponent on every get() and rejects null the same way.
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
   * Reads repositoryManager() from the AppComponent on each get(); a null result fails in
   * checkNotNull.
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
   * Keeps the module and the AppComponent until build(), and the two setters may be called in
   * either order.
   */
  public static final class Builder {
    private SpellGroupLookModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The AppComponent setter here is named initialize. A null argument throws a
     * NullPointerException at once instead of surfacing later in build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder spellGroupLookModule(SpellGroupLookModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming
     * whichever is missing.
     */
    public SpellGroupLookActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            SpellGroupLookModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SpellGroupLookComponentImpl(this);
    }
  }
}
