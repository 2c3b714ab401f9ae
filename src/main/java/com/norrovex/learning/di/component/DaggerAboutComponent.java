/*
 * Builds the objects AboutActivity needs from an AboutModule and an AppComponent, which
 * Builder.build() requires before it creates the component. initialize then links providers in
 * dependency order. AppComponent lookups feed AboutModel, which feeds the module's
 * StubContract.Model binding, and the module also supplies the View2 binding. The presenter takes
 * both bindings plus the error handler, application, image loader and app manager. Everything from
 * the model upward is wrapped in DoubleCheck, so each is made once per component, and inject()
 * hands that presenter to the activity through BaseActivity_MembersInjector.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.AboutModule;
import com.norrovex.learning.di.module.AboutModule_ProvideModelFactory;
import com.norrovex.learning.di.module.AboutModule_ProvideMvpViewFactory;
import com.norrovex.learning.mvp.contract.StubContract;
import com.norrovex.learning.mvp.model.AboutModel;
import com.norrovex.learning.mvp.model.AboutModel_Factory;
import com.norrovex.learning.mvp.presenter.AboutPresenter;
import com.norrovex.learning.mvp.presenter.AboutPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.AboutActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component that injects {@link AboutActivity}.
 */
public final class DaggerAboutComponent implements AboutActivityComponent {
  /**
   * Passed only to the model factory; reads the AppComponent anew on each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so the module's model binding receives one AboutModel per component however often it
   * is asked.
   */
  private Provider<AboutModel> aboutModelProvider;

  /**
   * StubContract.Model binding produced by AboutModule from the single AboutModel above.
   */
  private Provider<StubContract.Model> provideModelProvider;

  /**
   * View binding taken from AboutModule alone, with no other inputs; DoubleCheck keeps one
   * instance per component.
   */
  private Provider<StubContract.View2> provideMvpViewProvider;

  /**
   * Goes only to the presenter, as do the image loader and app manager providers below.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * End of the chain: its first get() builds the model, view binding and AppComponent lookups, and
   * every later get() returns that same presenter.
   */
  private Provider<AboutPresenter> aboutPresenterProvider;

  /**
   * Private so a component can only come from Builder.build(), which has already checked both
   * inputs.
   */
  private DaggerAboutComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns an empty Builder; aboutModule and appComponent must both be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call reads the provider fields at that moment.
   * aboutModelProvider must be assigned before provideModelProvider, and every presenter input
   * before aboutPresenterProvider. Moving a line above its inputs would pass a field that is still
   * null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Application is supplied both here and to the presenter through the same non-caching
    // provider.
    this.aboutModelProvider =
        DoubleCheck.provider(
            AboutModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            AboutModule_ProvideModelFactory.create(builder.aboutModule, aboutModelProvider));
    this.provideMvpViewProvider =
        DoubleCheck.provider(AboutModule_ProvideMvpViewFactory.create(builder.aboutModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Only providers are passed, so no presenter exists yet; it is created on the first get() in
    // injectAboutActivity.
    this.aboutPresenterProvider =
        DoubleCheck.provider(
            AboutPresenter_Factory.create(
                provideModelProvider,
                provideMvpViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Injecting two activities with one component gives both the same presenter, because its
   * provider is memoized.
   */
  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  /**
   * Sets the activity's presenter field and returns the same instance it was given.
   */
  private AboutActivity injectAboutActivity(AboutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, aboutPresenterProvider.get());
    return instance;
  }

  /**
   * Forwards to one AppComponent method on each get() without caching. Preconditions.checkNotNull
   * turns a null result into a NullPointerException carrying the message shown.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for the image loader; nothing is cached here, but its only consumer,
   * the presenter, is built once.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the AppComponent's error handler, checked for null in the same way.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves both AboutModel and the presenter; each call re-reads the AppComponent.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the AppComponent's Gson, used only by the model factory.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the AppComponent's repository manager, used only by the model factory.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, and a later call
   * replaces the earlier value.
   */
  public static final class Builder {
    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so with neither input set the IllegalStateException names
     * AboutModule. Each call creates a new component with its own memoized model and presenter.
     */
    public AboutActivityComponent build() {
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    /**
     * A null argument fails here via checkNotNull, so build() can only see an input that was never
     * set.
     */
    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    /**
     * Same null check as the module setter; the stored AppComponent backs every forwarding
     * provider.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
