/*
 * Wires the dependencies for a FindXiLieKeFragment, injecting a FindXiLieKePresenter and a
 * FindCourseAdapter. The Builder is obtained through newBuilder() and takes the AppComponent
 * through its initialize method and a FindCourseModule through findCourseModule. The component's
 * private initialize builds the AppComponent-backed services, a cached FindXiLieKeModel and the
 * module's model and view bindings. It also builds a course list, a layout id and an adapter from
 * those two, all of which feed the presenter factory. The list and adapter providers are
 * DoubleCheck-cached, so presenter, adapter and fragment share the same instances for one
 * component object. Nothing is created until inject calls get().
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.di.module.CourseBeanListFactory;
import com.norrovex.learning.di.module.FindCourseAdapterFactory;
import com.norrovex.learning.di.module.FindCourseModule;
import com.norrovex.learning.di.module.FindXiLieKeIntegerFactory;
import com.norrovex.learning.di.module.FindXiLieKeModelFactory;
import com.norrovex.learning.di.module.FindXiLieKeViewFactory;
import com.norrovex.learning.mvp.contract.FindClassHourExtraContract;
import com.norrovex.learning.mvp.model.FindXiLieKeModel;
import com.norrovex.learning.mvp.model.FindXiLieKeModel_Factory;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.presenter.FindXiLieKePresenter;
import com.norrovex.learning.mvp.presenter.FindXiLieKePresenterFactory;
import com.norrovex.learning.mvp.ui.adapter.FindCourseAdapter;
import com.norrovex.learning.mvp.ui.fragment.FindXiLieKeFragment;
import com.norrovex.learning.mvp.ui.fragment.FindXiLieKeFragment_MembersInjector;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFindXiLieKeComponent implements FindXiLieKeFragmentInjector {
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FindXiLieKeModel> findXiLieKeModel;

  private Provider<FindClassHourExtraContract.FindClassHourExtraModel>
      findXiLieKeModelProvider;

  private Provider<FindClassHourExtraContract.FindClassHourExtraView>
      findXiLieKeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> httpClientProvider;

  /**
   * Holds the AppManager from AppComponent.appManager(); the ImageLoader lives in
   * httpClientProvider.
   */
  private Provider<AppManager> imageLoaderProvider;

  /**
   * Cached list of FindClassHourEntity.CourseBean from the module, one instance per component
   * object, given both to the adapter factory and to the presenter factory.
   */
  private Provider<List<FindClassHourEntity.CourseBean>> courseBeansProvider;

  /**
   * The module's layout id, boxed as Integer and cached, passed with the course list to the
   * adapter factory.
   */
  private Provider<Integer> layoutIdProvider;

  private Provider<FindCourseAdapter> courseAdapterProvider;

  private Provider<FindXiLieKePresenter> presenterProvider;

  private DaggerFindXiLieKeComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Unlike the other components, the builder here is obtained through newBuilder().
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider references it receives, so every field is assigned before a
   * later factory reads it; reordering would hand a factory null. The AppComponent wrappers query
   * the AppComponent on each get(), while DoubleCheck wrappers build once and return the cached
   * object.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.findXiLieKeModel =
        DoubleCheck.provider(
            FindXiLieKeModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Exposes the single cached FindXiLieKeModel as
    // FindClassHourExtraContract.FindClassHourExtraModel through the module.
    this.findXiLieKeModelProvider =
        DoubleCheck.provider(FindXiLieKeModelFactory.create(builder.findCourseModule, findXiLieKeModel));
    this.findXiLieKeViewProvider =
        DoubleCheck.provider(FindXiLieKeViewFactory.create(builder.findCourseModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.courseBeansProvider =
        DoubleCheck.provider(CourseBeanListFactory.create(builder.findCourseModule));
    this.layoutIdProvider =
        DoubleCheck.provider(FindXiLieKeIntegerFactory.create(builder.findCourseModule));
    // The adapter factory takes the layout id provider before the course list provider. The
    // DoubleCheck wrapper means the fragment and the presenter get one adapter.
    this.courseAdapterProvider =
        DoubleCheck.provider(
            FindCourseAdapterFactory.create(builder.findCourseModule, layoutIdProvider, courseBeansProvider));
    // Eight dependencies, in order: model, view, error handler, Application, ImageLoader,
    // AppManager, course list, adapter. The presenter is cached and reused for each fragment
    // injected through this component object.
    this.presenterProvider =
        DoubleCheck.provider(
            FindXiLieKePresenterFactory.create(
                findXiLieKeModelProvider,
                findXiLieKeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider,
                courseBeansProvider,
                courseAdapterProvider));
  }

  /**
   * Both get() calls return cached objects. The adapter stored on the fragment is the same
   * instance the presenter factory obtains from courseAdapterProvider, whichever get() runs first.
   */
  private FindXiLieKeFragment injectFindXiLieKeFragment(
      FindXiLieKeFragment instance) {
    AppraiseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    FindXiLieKeFragment_MembersInjector.injectAdapter(
        instance, courseAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(FindXiLieKeFragment findXiLieKeFragment) {
    injectFindXiLieKeFragment(findXiLieKeFragment);
  }

  /**
   * Both the module and the AppComponent are required. Setters throw on null at once, and build()
   * throws IllegalStateException for whichever is missing, checking the module first.
   */
  public static final class Builder {
    private FindCourseModule findCourseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Stores the AppComponent after a null check and returns the builder for chaining. It shares
     * only its name with the component's private initialize and wires nothing itself.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder findCourseModule(FindCourseModule findCourseModule) {
      this.findCourseModule = Preconditions.checkNotNull(findCourseModule);
      return this;
    }

    public FindXiLieKeFragmentInjector build() {
      if (findCourseModule == null) {
        throw new IllegalStateException(
            FindCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindXiLieKeComponent(this);
    }
  }

  /**
   * Returns the AppComponent's AppManager on every get(), throwing a NullPointerException with the
   * given message when it is null.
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
   * Supplies the AppComponent's ImageLoader, read and null-checked on each call.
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
   * The Application reaches both the model factory and the presenter factory through this one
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
   * Supplies the IRepositoryManager that FindXiLieKeModel_Factory receives as its first argument.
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
