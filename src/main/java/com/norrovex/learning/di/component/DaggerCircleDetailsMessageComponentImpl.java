/*
 * Assembles the presenter of CircleDetailsMessageFragment from an AppComponent and a
 * CircleDetailsMessageModule, then puts it into the fragment. builder() collects both inputs,
 * build() checks them, and initialize wires the providers in dependency order: AppComponent
 * lookups first, then the concrete model, then the contract model and view from the module, and
 * the presenter last. The model, contract model, view and presenter providers are wrapped in
 * DoubleCheck, so each is created on its first get() and that same instance is returned
 * afterwards. inject() fetches the presenter and hands it to AppraiseFragmentMembersInjector.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.app.base.AppraiseFragmentMembersInjector;
import com.norrovex.learning.di.module.CircleDetailsMessageModelFactory;
import com.norrovex.learning.di.module.CircleDetailsMessageModule;
import com.norrovex.learning.di.module.CircleDetailsMessageViewFactory;
import com.norrovex.learning.mvp.contract.CircleDetailsMessageContract;
import com.norrovex.learning.mvp.model.CircleDetailsMessageModel;
import com.norrovex.learning.mvp.model.CircleDetailsMessageModel_Factory;
import com.norrovex.learning.mvp.presenter.CircleDetailsMessagePresenter;
import com.norrovex.learning.mvp.presenter.CircleDetailsMessagePresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.CircleDetailsMessageFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class DaggerCircleDetailsMessageComponentImpl implements CircleDetailsMessageFragmentInjector {
  /**
   * Supplies the AppComponent's AppManager, which the presenter factory takes as its sixth
   * argument.
   */
  private Provider<AppManager> cacheProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CircleDetailsMessageModel> circleDetailsMessageModelProvider;

  private Provider<CircleDetailsMessageContract.LeaveMessageModel> circleDetailsMessageContractModelProvider;

  private Provider<CircleDetailsMessageContract.LeaveMessageView> circleDetailsMessageContractViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the AppComponent's ImageLoader, which the presenter factory takes as its fifth
   * argument.
   */
  private Provider<ImageLoader> responseErrorListenerProvider;

  /**
   * Memoized, so every fragment passed to this component's inject gets the same presenter
   * instance, which is first built during the first inject.
   */
  private Provider<CircleDetailsMessagePresenter> presenterProvider;

  private DaggerCircleDetailsMessageComponentImpl(CircleDetailsMessageComponentBuilder builder) {

    initialize(builder);
  }

  public static CircleDetailsMessageComponentBuilder builder() {
    return new CircleDetailsMessageComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CircleDetailsMessageComponentBuilder builder) {

    // Providers are created in dependency order because each factory call below captures the field
    // values at that moment. Moving an assignment after its first use would hand the factory null.
    // These AppComponent lookups are not memoized and query the AppComponent again on each get().
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // DoubleCheck keeps one CircleDetailsMessageModel per component, built from the repository
    // manager, Gson and Application providers assigned above.
    this.circleDetailsMessageModelProvider =
        DoubleCheck.provider(
            CircleDetailsMessageModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The raw Provider cast passes the concrete model as CircleDetailsMessageContract.LeaveMessageModel. The
    // unchecked warning is suppressed on initialize.
    this.circleDetailsMessageContractModelProvider =
        DoubleCheck.provider(
            CircleDetailsMessageModelFactory.create(
                builder.circleDetailsMessageModule,
                (Provider)
                    circleDetailsMessageModelProvider));

    // The contract view comes from the module alone and is cached after the first get().
    this.circleDetailsMessageContractViewProvider =
        DoubleCheck.provider(
            CircleDetailsMessageViewFactory.create(
                builder.circleDetailsMessageModule));

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.responseErrorListenerProvider =
        new HttpResponseErrorListenerProvider(builder.appComponent);

    this.cacheProvider = new CacheProvider(builder.appComponent);

    // The raw casts drop the generic types so the providers fit the factory's parameters. The
    // argument order (model, view, RxErrorHandler, Application, ImageLoader, AppManager) must
    // match the factory's parameter order.
    this.presenterProvider =
        DoubleCheck.provider(
            CircleDetailsMessagePresenter_Factory.create(
                (Provider) circleDetailsMessageContractModelProvider,
                (Provider) circleDetailsMessageContractViewProvider,
                (Provider) rxErrorHandlerProvider,
                (Provider) applicationProvider,
                (Provider) responseErrorListenerProvider,
                (Provider) cacheProvider));
  }

  /**
   * Calling presenterProvider.get() here triggers building the model and presenter on first use.
   * AppraiseFragmentMembersInjector then sets both the app's presenter field and MVPArms's
   * mPresenter.
   */
  private CircleDetailsMessageFragment injectCircleDetailsMessageFragment(CircleDetailsMessageFragment instance) {
    AppraiseFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CircleDetailsMessageFragment fragment) {
    injectCircleDetailsMessageFragment(fragment);
  }

  /**
   * Both the module and the AppComponent must be set before build(); either setter throws
   * NullPointerException at once if given null.
   */
  public static final class CircleDetailsMessageComponentBuilder {
    private CircleDetailsMessageModule circleDetailsMessageModule;

    private AppComponent appComponent;

    private CircleDetailsMessageComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the first input never set, checking the module before
     * the AppComponent. It returns the fragment-injector interface, not this class.
     */
    public CircleDetailsMessageFragmentInjector build() {
      if (circleDetailsMessageModule == null) {
        throw new IllegalStateException(CircleDetailsMessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCircleDetailsMessageComponentImpl(this);
    }

    public CircleDetailsMessageComponentBuilder module(CircleDetailsMessageModule circleDetailsMessageModule) {
      this.circleDetailsMessageModule = Preconditions.checkNotNull(circleDetailsMessageModule);
      return this;
    }

    /**
     * Only stores the AppComponent, despite sharing its name with the component's private
     * initialize method; the wiring happens when build() runs.
     */
    public CircleDetailsMessageComponentBuilder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each AppComponent-backed provider below asks the AppComponent anew on every get() and throws
   * NullPointerException with the shown message if the answer is null.
   */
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

  /**
   * Its get() returns appComponent.imageLoader(), so the field responseErrorListenerProvider
   * carries an ImageLoader.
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
}
