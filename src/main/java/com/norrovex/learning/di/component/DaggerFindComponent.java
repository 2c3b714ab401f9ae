/*
 * Builds the object graph that puts a FindPresenter into a FindFragment. The Builder collects a
 * FindModule and an AppComponent, and build() hands both to the private constructor, whose
 * initialize wires the providers. First come thin wrappers that read shared objects from the
 * AppComponent, then a FindModel built from the repository manager, Gson and Application, then the
 * module's model and view bindings, and last the presenter factory fed by all of these. Wiring
 * creates no objects; the chain runs only when inject calls get() on the presenter provider.
 * Providers wrapped in DoubleCheck keep their first instance for the life of this component
 * object.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.FindModelFactory;
import com.norrovex.learning.di.module.FindModule;
import com.norrovex.learning.di.module.FindViewFactory;
import com.norrovex.learning.mvp.contract.FindContract;
import com.norrovex.learning.mvp.model.FindModel;
import com.norrovex.learning.mvp.model.FindModel_Factory;
import com.norrovex.learning.mvp.presenter.FindPresenter;
import com.norrovex.learning.mvp.presenter.FindPresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.FindFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFindComponent implements FindFragmentInjector {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FindModel> findModel;

  private Provider<FindContract.FavoriteModel> findModelProvider;

  private Provider<FindContract.FavoriteView> findViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> httpClientProvider;

  /**
   * Holds the AppManager read from AppComponent.appManager(), while the ImageLoader sits in
   * httpClientProvider; the presenter factory receives the ImageLoader before the AppManager.
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<FindPresenter> findPresenterProvider;

  private DaggerFindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is assigned before any later factory receives it, because a factory keeps
   * the provider reference it is given. If a factory were created ahead of its dependency, it
   * would capture a null field. The AppComponent wrappers are uncached, so each get() asks the
   * AppComponent again. The DoubleCheck wrappers call their inner factory once and return that
   * cached object afterwards.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // The concrete FindModel is cached first, so findModelProvider below exposes one shared model
    // instance as FindContract.FavoriteModel through the module.
    this.findModel =
        DoubleCheck.provider(
            FindModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.findModelProvider =
        DoubleCheck.provider(FindModelFactory.create(builder.findModule, findModel));
    this.findViewProvider =
        DoubleCheck.provider(FindViewFactory.create(builder.findModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    // The six dependencies go in this order: model, view, error handler, Application, ImageLoader,
    // AppManager. Because the provider is DoubleCheck-wrapped, every fragment injected through the
    // same component object receives the same presenter.
    this.findPresenterProvider =
        DoubleCheck.provider(
            FindPresenterFactory.create(
                findModelProvider,
                findViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider));
  }

  /**
   * The get() call here is what first builds the presenter, and through its factory the model and
   * view. The result is stored on the fragment through
   * BaseFragment_MembersInjector.injectMPresenter.
   */
  private FindFragment injectFindFragment(FindFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, findPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(FindFragment fragment) {
    injectFindFragment(fragment);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once through
   * Preconditions.checkNotNull. A value that is never set is caught only in build(), which checks
   * the module before the AppComponent and throws IllegalStateException naming the first one
   * missing.
   */
  public static final class Builder {
    private FindModule findModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder findModule(FindModule findModule) {
      this.findModule = Preconditions.checkNotNull(findModule);
      return this;
    }

    public FindFragmentInjector build() {
      if (findModule == null) {
        throw new IllegalStateException(FindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindComponent(this);
    }
  }

  /**
   * Returns the AppComponent's AppManager on every get(). If the AppComponent returns null, it
   * fails with a NullPointerException carrying the given message.
   */
  private static class ImageLoaderProvider implements Provider {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public AppManager imageLoader() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return imageLoader();
    }
  }

  /**
   * Supplies the AppComponent's ImageLoader, null-checked on each call in the same way as the
   * other wrappers.
   */
  private static class HttpClientProvider implements Provider {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public ImageLoader httpClient() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return httpClient();
    }
  }

  private static class RxErrorHandlerProvider implements Provider {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public RxErrorHandler rxErrorHandler() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return rxErrorHandler();
    }
  }

  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Application application() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return application();
    }
  }

  private static class GsonProvider implements Provider {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public Gson gson() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return gson();
    }
  }

  /**
   * Supplies the IRepositoryManager that FindModel_Factory receives as its first argument, ahead
   * of Gson and Application.
   */
  private static class AppManagerProvider implements Provider {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    public IRepositoryManager appManager() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Object get() {
      return appManager();
    }
  }
}
