/*
 * Wires the dependencies for a FindObjectFragment, injecting a FindObjectPresenter and a
 * FindClassHourAdapter. The Builder requires a FindObjectModule and an AppComponent, and
 * initialize turns them into a chain of providers. AppComponent services feed a cached
 * FindObjectModel, which the module exposes as the contract model. The module also supplies the
 * view, a lesson list and a layout id, and the adapter is built from the lesson list and layout
 * id. The presenter receives the lesson list and adapter providers too, and both are
 * DoubleCheck-cached, so presenter, adapter and fragment share one list and one adapter per
 * component object.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.di.module.FindClassHourAdapterFactory;
import com.norrovex.learning.di.module.FindObjectIntegerFactory;
import com.norrovex.learning.di.module.FindObjectModelFactory;
import com.norrovex.learning.di.module.FindObjectModule;
import com.norrovex.learning.di.module.FindObjectViewFactory;
import com.norrovex.learning.di.module.LessonBeanListFactory;
import com.norrovex.learning.mvp.contract.FindClassHourAltContract;
import com.norrovex.learning.mvp.model.FindObjectModel;
import com.norrovex.learning.mvp.model.FindObjectModel_Factory;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.presenter.FindObjectPresenter;
import com.norrovex.learning.mvp.presenter.FindObjectPresenter_Factory;
import com.norrovex.learning.mvp.ui.adapter.FindClassHourAdapter;
import com.norrovex.learning.mvp.ui.fragment.FindObjectFragment;
import com.norrovex.learning.mvp.ui.fragment.FindObjectFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFindObjectComponent implements FindObjectFragmentInjector {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FindObjectModel> findObjectModel;

  private Provider<FindClassHourAltContract.FindClassHourAltModel> findObjectModelProvider;

  private Provider<FindClassHourAltContract.FindClassHourAltView> findObjectViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> httpClientProvider;

  /**
   * Holds the AppManager from AppComponent.appManager(), not the ImageLoader, which is kept in
   * httpClientProvider.
   */
  private Provider<AppManager> imageLoaderProvider;

  /**
   * Cached list of FindClassHourEntity.LessionBean from the module, shared by the adapter factory
   * and the presenter factory.
   */
  private Provider<List<FindClassHourEntity.LessionBean>> lessonsProvider;

  private Provider<Integer> layoutIdProvider;

  private Provider<FindClassHourAdapter> adapterProvider;

  private Provider<FindObjectPresenter> presenterProvider;

  private DaggerFindObjectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory stores the provider references passed to it. Every field
   * must already be assigned when a later factory reads it, or that factory would hold null. The
   * AppComponent wrappers are uncached and call the AppComponent on each get(), while DoubleCheck
   * wrappers create their object once.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.findObjectModel =
        DoubleCheck.provider(
            FindObjectModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Exposes the single cached FindObjectModel as FindClassHourAltContract.FindClassHourAltModel
    // through the module.
    this.findObjectModelProvider =
        DoubleCheck.provider(FindObjectModelFactory.create(builder.findObjectModule, findObjectModel));
    this.findObjectViewProvider =
        DoubleCheck.provider(FindObjectViewFactory.create(builder.findObjectModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.lessonsProvider =
        DoubleCheck.provider(LessonBeanListFactory.create(builder.findObjectModule));
    // The module's layout id, boxed as Integer and cached, is one of the two inputs to the
    // adapter.
    this.layoutIdProvider =
        DoubleCheck.provider(FindObjectIntegerFactory.create(builder.findObjectModule));
    // This adapter factory takes the lesson list provider before the layout id provider. The
    // DoubleCheck wrapper gives the fragment and the presenter one shared adapter.
    this.adapterProvider =
        DoubleCheck.provider(
            FindClassHourAdapterFactory.create(builder.findObjectModule, lessonsProvider, layoutIdProvider));
    // Eight dependencies, in order: model, view, error handler, Application, ImageLoader,
    // AppManager, lesson list, adapter. The presenter is cached, so every fragment injected
    // through this component object gets the same one.
    this.presenterProvider =
        DoubleCheck.provider(
            FindObjectPresenter_Factory.create(
                findObjectModelProvider,
                findObjectViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider,
                lessonsProvider,
                adapterProvider));
  }

  /**
   * Both get() calls return cached objects. The adapter written to the fragment is therefore the
   * same instance the presenter factory obtains from adapterProvider, whichever is requested
   * first.
   */
  private FindObjectFragment injectFindObjectFragment(FindObjectFragment instance) {
    AppraiseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    // Sets the fragment's adapter through FindObjectFragment_MembersInjector, after the presenter
    // has been injected through AppraiseFragmentMembersInjector.
    FindObjectFragment_MembersInjector.injectAdapter(
        instance, adapterProvider.get());
    return instance;
  }

  @Override
  public void inject(FindObjectFragment findObjectFragment) {
    injectFindObjectFragment(findObjectFragment);
  }

  /**
   * Both inputs are required. The setters throw on null at once, and build() throws
   * IllegalStateException if the module, checked first, or the AppComponent was never set.
   */
  public static final class Builder {
    private FindObjectModule findObjectModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder findObjectModule(FindObjectModule findObjectModule) {
      this.findObjectModule = Preconditions.checkNotNull(findObjectModule);
      return this;
    }

    public FindObjectFragmentInjector build() {
      if (findObjectModule == null) {
        throw new IllegalStateException(FindObjectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindObjectComponent(this);
    }
  }

  /**
   * Returns the AppComponent's AppManager on each get(), throwing a NullPointerException with the
   * given message if it is null.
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
   * Supplies the AppComponent's ImageLoader, read and null-checked on every call.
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
   * The Application feeds both the model factory and the presenter factory through this one
   * uncached wrapper.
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
   * Supplies the IRepositoryManager that FindObjectModel_Factory receives first, ahead of Gson and
   * Application.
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
