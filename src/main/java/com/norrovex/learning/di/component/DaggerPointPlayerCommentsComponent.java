/*
 * Wires the dependencies of PointPlayerCommentsFragment and sets both its presenter and its
 * comment adapter. The Builder takes a PointPlayerCommentsModule and an AppComponent, and
 * initialize builds Provider fields in dependency order. AppComponent-backed providers are read on
 * every get(), while the model, the CommentContract model and view, the comment list, the adapter
 * and the presenter are wrapped in DoubleCheck, so each exists once per component. The list
 * provider feeds both the adapter and the presenter, and the adapter provider feeds both the
 * presenter and the fragment, so every request within one component returns the same list and the
 * same adapter.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.PointPlayCommentsAdapterFactory;
import com.norrovex.learning.di.module.PointPlayCommentsListFactory;
import com.norrovex.learning.di.module.PointPlayerCommentsModelFactory;
import com.norrovex.learning.di.module.PointPlayerCommentsModule;
import com.norrovex.learning.di.module.PointPlayerCommentsViewFactory;
import com.norrovex.learning.mvp.contract.CommentContract;
import com.norrovex.learning.mvp.model.PointPlayerCommentsModel;
import com.norrovex.learning.mvp.model.PointPlayerCommentsModel_Factory;
import com.norrovex.learning.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.learning.mvp.presenter.PointPlayerCommentsPresenter;
import com.norrovex.learning.mvp.presenter.PointPlayerCommentsPresenterFactory;
import com.norrovex.learning.mvp.ui.adapter.PointPlayCommentsAdapter;
import com.norrovex.learning.mvp.ui.fragment.PointPlayerCommentsFragment;
import com.norrovex.learning.mvp.ui.fragment.PointPlayerCommentsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 评论列表（PointPlayerCommentsFragment）的注入组件
 */
public final class DaggerPointPlayerCommentsComponent implements PointPlayerCommentsFragmentInjector {
  /**
   * The three fields below feed PointPlayerCommentsModel_Factory, and each get() goes back to
   * AppComponent.
   */
  private Provider<IRepositoryManager> pointPlayerCommentsRepositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PointPlayerCommentsModel> pointPlayerCommentsModelProvider;

  /**
   * Holds the CommentContract.Model that the module builds from the cached
   * PointPlayerCommentsModel; it is the presenter's first dependency.
   */
  private Provider<CommentContract.Model> pointPlayerCommentsApiProvider;

  /**
   * Holds the CommentContract.View2 that the module returns, built from the module alone; it is
   * the presenter's second dependency.
   */
  private Provider<CommentContract.View2> pointPlayerCommentsDaoProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Supplies the ImageLoader from AppComponent and is passed to the presenter factory fifth.
   */
  private Provider<ImageLoader> httpClientProvider;

  /**
   * Supplies the AppManager from AppComponent and is passed to the presenter factory sixth.
   */
  private Provider<AppManager> imageLoaderProvider;

  /**
   * One cached list per component; the adapter factory and the presenter factory both receive this
   * same provider.
   */
  private Provider<List<PointPlayCommentsEntity>> commentsListProvider;

  /**
   * One cached adapter per component, shared by the presenter factory and by the fragment's
   * adapter injection.
   */
  private Provider<PointPlayCommentsAdapter> commentsAdapterProvider;

  private Provider<PointPlayerCommentsPresenter> pointPlayerCommentsPresenterProvider;

  private DaggerPointPlayerCommentsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider is assigned before the first create call that takes it, since create keeps the
   * reference it is given. Repository manager, Gson and Application come before the model, the
   * model before the module bindings, the list before the adapter, and all eight presenter inputs
   * before the presenter. The RxErrorHandler, ImageLoader and AppManager adapters may sit anywhere
   * above the presenter.
   */
  private void initialize(final Builder builder) {
    this.pointPlayerCommentsRepositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.pointPlayerCommentsModelProvider =
        DoubleCheck.provider(
            PointPlayerCommentsModel_Factory.create(
                pointPlayerCommentsRepositoryManagerProvider, gsonProvider, applicationProvider));
    this.pointPlayerCommentsApiProvider =
        DoubleCheck.provider(
            PointPlayerCommentsModelFactory.create(
                builder.repositoryModule, pointPlayerCommentsModelProvider));
    this.pointPlayerCommentsDaoProvider =
        DoubleCheck.provider(PointPlayerCommentsViewFactory.create(builder.repositoryModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.httpClientProvider = new HttpClientProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.commentsListProvider =
        DoubleCheck.provider(PointPlayCommentsListFactory.create(builder.repositoryModule));
    this.commentsAdapterProvider =
        DoubleCheck.provider(
            PointPlayCommentsAdapterFactory.create(builder.repositoryModule, commentsListProvider));
    this.pointPlayerCommentsPresenterProvider =
        DoubleCheck.provider(
            PointPlayerCommentsPresenterFactory.create(
                pointPlayerCommentsApiProvider,
                pointPlayerCommentsDaoProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                httpClientProvider,
                imageLoaderProvider,
                commentsAdapterProvider,
                commentsListProvider));
  }

  /**
   * The presenter get() runs first, so any adapter the presenter factory requests is created at
   * that point. The second get() then returns that cached adapter rather than a new one.
   */
  private PointPlayerCommentsFragment injectPointPlayerCommentsFragment(
      PointPlayerCommentsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, pointPlayerCommentsPresenterProvider.get());
    PointPlayerCommentsFragment_MembersInjector.injectAdapter(
        instance, commentsAdapterProvider.get());
    return instance;
  }

  /**
   * Public entry. The helper's return value is not needed because the fragment is filled in place.
   */
  @Override
  public void inject(PointPlayerCommentsFragment fragment) {
    injectPointPlayerCommentsFragment(fragment);
  }

  /**
   * Holds the module and the AppComponent. Setters throw NullPointerException on null right away,
   * and build() throws IllegalStateException for whichever input was never set, checking the
   * module first.
   */
  public static final class Builder {
    private PointPlayerCommentsModule repositoryModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder pointPlayerCommentsModule(PointPlayerCommentsModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Takes the AppComponent. It is a Builder setter and is not the component's private
     * initialize(Builder).
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PointPlayerCommentsFragmentInjector build() {
      if (repositoryModule == null) {
        throw new IllegalStateException(
            PointPlayerCommentsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPointPlayerCommentsComponent(this);
    }
  }

  /**
   * Not wrapped in DoubleCheck, so each get() calls AppComponent again and returns whatever it
   * returns at that moment.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If appComponent.repositoryManager() returns null this throws NullPointerException with the message below;
      // the other providers behave the same for their methods.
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
   * Bridges AppComponent.imageLoader(), so its get() returns an ImageLoader; the presenter
   * receives it through httpClientProvider.
   */
  private static class HttpClientProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bridges AppComponent.appManager(), so its get() returns an AppManager; the presenter receives
   * it through imageLoaderProvider.
   */
  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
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
