/*
 * Wires the dependencies for a FindLiveHomeFragment, injecting both a FindLiveHomePresenter and a
 * FindLiveHomeAdapter. The Builder requires a FindLiveHomeModule and an AppComponent. initialize
 * then builds providers for the AppComponent services, a FindLiveHomeModel, and the module's model
 * and view bindings. It also builds a teacher list, a layout id, and an adapter made from those
 * two. The presenter receives the same list and adapter providers, and these are
 * DoubleCheck-cached. So the list the adapter shows is the same object the presenter gets, and the
 * fragment's adapter is the one the presenter was given. Nothing is built until inject calls
 * get().
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.di.module.FindLiveHomeAdapterFactory;
import com.norrovex.learning.di.module.FindLiveHomeLayoutIdFactory;
import com.norrovex.learning.di.module.FindLiveHomeListFactory;
import com.norrovex.learning.di.module.FindLiveHomeModelFactory;
import com.norrovex.learning.di.module.FindLiveHomeModule;
import com.norrovex.learning.di.module.FindLiveHomeViewFactory;
import com.norrovex.learning.mvp.contract.FindClassHourContract;
import com.norrovex.learning.mvp.model.FindLiveHomeModel;
import com.norrovex.learning.mvp.model.FindLiveHomeModel_Factory;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.presenter.FindLiveHomePresenter;
import com.norrovex.learning.mvp.presenter.FindLiveHomePresenter_Factory;
import com.norrovex.learning.mvp.ui.adapter.FindLiveHomeAdapter;
import com.norrovex.learning.mvp.ui.fragment.FindLiveHomeFragment;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFindLiveHomeComponent implements FindLiveHomeFragmentInjector {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FindLiveHomeModel> findLiveHomeModel;

  private Provider<FindClassHourContract.FindClassHourModel> findLiveHomeModelProvider;

  private Provider<FindClassHourContract.FindClassHourView> findLiveHomeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> httpClientProvider;

  /**
   * Holds the AppManager from AppComponent.appManager(); the ImageLoader is in httpClientProvider.
   */
  private Provider<AppManager> imageLoaderProvider;

  /**
   * Cached list of FindClassHourEntity.TeacherVoBean from the module, one instance per component
   * object, handed both to the adapter factory and to the presenter factory.
   */
  private Provider<List<FindClassHourEntity.TeacherVoBean>> teachersProvider;

  /**
   * The module's layout id, boxed as Integer and cached, is passed to the adapter factory
   * alongside the teacher list.
   */
  private Provider<Integer> layoutIdProvider;

  private Provider<FindLiveHomeAdapter> adapterProvider;

  private Provider<FindLiveHomePresenter> presenterProvider;

  private DaggerFindLiveHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider references
   * it receives. Moving a factory above the field it reads would give it null. The AppComponent
   * wrappers are uncached and query the AppComponent on each get(), while DoubleCheck wrappers
   * build once and reuse the result.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.findLiveHomeModel =
        DoubleCheck.provider(
            FindLiveHomeModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Adapts the single cached FindLiveHomeModel to FindClassHourContract.FindClassHourModel
    // through the module.
    this.findLiveHomeModelProvider =
        DoubleCheck.provider(FindLiveHomeModelFactory.create(builder.findLiveHomeModule, findLiveHomeModel));
    this.findLiveHomeViewProvider =
        DoubleCheck.provider(FindLiveHomeViewFactory.create(builder.findLiveHomeModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.teachersProvider =
        DoubleCheck.provider(FindLiveHomeListFactory.create(builder.findLiveHomeModule));
    this.layoutIdProvider =
        DoubleCheck.provider(FindLiveHomeLayoutIdFactory.create(builder.findLiveHomeModule));
    // Here the adapter factory takes the layout id provider before the teacher list provider. The
    // DoubleCheck wrapper ensures the fragment and the presenter see one adapter.
    this.adapterProvider =
        DoubleCheck.provider(
            FindLiveHomeAdapterFactory.create(builder.findLiveHomeModule, layoutIdProvider, teachersProvider));
    // Eight dependencies, in order: model, view, error handler, Application, ImageLoader,
    // AppManager, teacher list, adapter. The cached presenter is reused for every fragment
    // injected through this component object.
    this.presenterProvider =
        DoubleCheck.provider(
            FindLiveHomePresenter_Factory.create(
                findLiveHomeModelProvider,
                findLiveHomeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider,
                teachersProvider,
                adapterProvider));
  }

  /**
   * In whichever order the get() calls end up running, adapterProvider is cached. So the adapter
   * stored on the fragment is the same instance the presenter factory obtains from that provider.
   */
  private FindLiveHomeFragment injectFindLiveHomeFragment(
      FindLiveHomeFragment instance) {
    AppraiseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Sets the fragment's adapter through its members injector, after the presenter has been
    // injected.
    com.norrovex.learning.mvp.ui.fragment.FindLiveHomeFragment_MembersInjector.injectAdapter(
        instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(FindLiveHomeFragment findLiveHomeFragment) {
    injectFindLiveHomeFragment(findLiveHomeFragment);
  }

  /**
   * Requires both the module and the AppComponent. The setters throw on null immediately, and
   * build() throws IllegalStateException for the module first, then the AppComponent, if either
   * was never set.
   */
  public static final class Builder {
    private FindLiveHomeModule findLiveHomeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder findLiveHomeModule(FindLiveHomeModule findLiveHomeModule) {
      this.findLiveHomeModule = Preconditions.checkNotNull(findLiveHomeModule);
      return this;
    }

    public FindLiveHomeFragmentInjector build() {
      if (findLiveHomeModule == null) {
        throw new IllegalStateException(FindLiveHomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindLiveHomeComponent(this);
    }
  }

  /**
   * Reads the AppManager from the AppComponent on each get() and throws a NullPointerException
   * with the given message if it is null.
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
   * Supplies the AppComponent's ImageLoader, read fresh and null-checked on every call.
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

  /**
   * The Application goes both to the model factory and to the presenter factory through this one
   * uncached wrapper, which asks the AppComponent each time.
   */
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
   * Supplies the IRepositoryManager that is the first argument of FindLiveHomeModel_Factory.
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
