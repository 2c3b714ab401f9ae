/*
 * Wires the dependencies that OneToOneTeacherActivity needs and injects its presenter. The Builder
 * collects an OneToOneTeacherModule and an AppComponent, checks both in build(), and calls the
 * constructor, whose initialize step assigns one Provider field per binding. Application-wide
 * objects (Application, Gson, repository manager, AppManager, RxErrorHandler, ImageLoader) are
 * read from AppComponent on each request. The model, the NoticeContract model and view, and the
 * presenter are wrapped in DoubleCheck, so each is built once per component and then reused.
 * inject() takes the presenter from that cached provider and hands it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.OneToOneTeacherModule;
import com.norrovex.learning.di.module.OneToOneTeacherModule_ProvideChatModelFactory;
import com.norrovex.learning.di.module.OneToOneTeacherModule_ProvideChatViewFactory;
import com.norrovex.learning.mvp.contract.NoticeContract;
import com.norrovex.learning.mvp.model.OneToOneTeacherModel;
import com.norrovex.learning.mvp.model.OneToOneTeacherModel_Factory;
import com.norrovex.learning.mvp.presenter.OneToOneTeacherPresenter;
import com.norrovex.learning.mvp.presenter.OneToOneTeacherPresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.OneToOneTeacherActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOneToOneTeacherComponent implements OneToOneTeacherActivityInjector {
  /**
   * The six AppComponent-backed providers here hold no value of their own; each get() asks
   * AppComponent again.
   */
  private Provider<Application> getApplicationProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<IRepositoryManager> getRepositoryManagerProvider;

  private Provider<AppManager> getAppManagerProvider;

  private Provider<RxErrorHandler> getRxErrorHandlerProvider;

  private Provider<ImageLoader> getImageLoaderProvider;

  /**
   * DoubleCheck-wrapped, so within one component every request for OneToOneTeacherModel yields the
   * same instance, including the request made for the NoticeContract model.
   */
  private Provider<OneToOneTeacherModel> oneToOneTeacherModelProvider;

  private Provider<NoticeContract.Model> provideChatModelProvider;

  /**
   * Built from the module alone, with no other bindings, so the view the presenter receives is
   * what the OneToOneTeacherModule passed to the Builder returns.
   */
  private Provider<NoticeContract.View2> provideChatViewProvider;

  /**
   * build() creates nothing in the presenter chain. The first get() during inject() builds the
   * model, view and presenter, and later get() calls on this component return that same presenter.
   */
  private Provider<OneToOneTeacherPresenter> presenterProvider;

  private DaggerOneToOneTeacherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call stores the provider references it receives
   * at that moment. Every provider must therefore be assigned before any factory that takes it.
   * For example, moving the repository manager assignment below the model would hand
   * OneToOneTeacherModel_Factory a null provider.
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
    this.oneToOneTeacherModelProvider =
        dagger.internal.DoubleCheck.provider(
            OneToOneTeacherModel_Factory.create(
                getRepositoryManagerProvider, getGsonProvider, getApplicationProvider));
    this.provideChatModelProvider =
        dagger.internal.DoubleCheck.provider(
            OneToOneTeacherModule_ProvideChatModelFactory.create(
                builder.oneToOneTeacherModule, oneToOneTeacherModelProvider));
    this.provideChatViewProvider =
        dagger.internal.DoubleCheck.provider(
            OneToOneTeacherModule_ProvideChatViewFactory.create(
                builder.oneToOneTeacherModule));
    // Of the six providers, only the model and view are DoubleCheck-wrapped; the other four are
    // the uncached AppComponent adapters. Because the presenter itself is cached, its factory runs
    // only once per component.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            OneToOneTeacherPresenter_Factory.create(
                provideChatModelProvider,
                provideChatViewProvider,
                getRxErrorHandlerProvider,
                getApplicationProvider,
                getImageLoaderProvider,
                getAppManagerProvider));
  }

  /**
   * Returns the same instance it was given, after setting its presenter. Because presenterProvider
   * caches, injecting a second activity with this component gives it the first activity's
   * presenter.
   */
  private OneToOneTeacherActivity injectOneToOneTeacherActivity(
      OneToOneTeacherActivity instance) {
    // Asks the presenter provider at injection time and passes the result, with the activity, to
    // BaseActivity_MembersInjector.a.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * This is the only public injection entry. The helper's return value is ignored because the
   * activity is changed in place.
   */
  @Override
  public void inject(OneToOneTeacherActivity activity) {
    injectOneToOneTeacherActivity(activity);
  }

  /**
   * Both setters must run before build(). A null argument to a setter fails at once with
   * NullPointerException, while a setter that is never called is reported by build().
   */
  public static final class Builder {
    private OneToOneTeacherModule oneToOneTeacherModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder oneToOneTeacherModule(OneToOneTeacherModule oneToOneTeacherModule) {
      this.oneToOneTeacherModule = Preconditions.checkNotNull(oneToOneTeacherModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is checked first, so if neither value was set the IllegalStateException names
     * OneToOneTeacherModule. The result is typed as the injector interface.
     */
    public OneToOneTeacherActivityInjector build() {
      if (oneToOneTeacherModule == null) {
        throw new IllegalStateException(
            OneToOneTeacherModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOneToOneTeacherComponent(this);
    }
  }

  /**
   * Adapts one AppComponent method to Provider. A null result throws NullPointerException with the
   * message below at get() time, not at build(). The five classes after it follow the same pattern
   * for their own methods.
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
