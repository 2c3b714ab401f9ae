/*
 * Assembles the dependencies of TeacherDiscussionFragment from a TeacherDiscussionModule and an
 * AppComponent, then sets only the fragment's presenter. The Builder gathers both inputs and
 * build() rejects a missing one. The private constructor then runs initialize(), where
 * AppComponent services feed the model and the module derives the ChatHistoryContract model and
 * view. Those two and four AppComponent services go into the presenter. No list or adapter is
 * wired here, unlike the answer and details components. The model, contract model, view and
 * presenter are cached per component by DoubleCheck, while the six AppComponent pass-throughs are
 * queried on every get().
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.ProvideTeacherDiscussionModelFactory;
import com.norrovex.learning.di.module.ProvideTeacherDiscussionViewFactory;
import com.norrovex.learning.di.module.TeacherDiscussionModule;
import com.norrovex.learning.mvp.contract.ChatHistoryContract;
import com.norrovex.learning.mvp.model.TeacherDiscussionModel;
import com.norrovex.learning.mvp.model.TeacherDiscussionModelFactory;
import com.norrovex.learning.mvp.presenter.TeacherDiscussionPresenter;
import com.norrovex.learning.mvp.presenter.TeacherDiscussionPresenterFactory;
import com.norrovex.learning.mvp.ui.fragment.TeacherDiscussionFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires TeacherDiscussionFragment: model, view and presenter.
 */
public final class DaggerTeacherDiscussionComponent implements TeacherDiscussionFragmentInjector {
  /**
   * Assigned once in initialize(); the first three go into the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<TeacherDiscussionModel> modelProvider;
  /**
   * Typed by ChatHistoryContract, derived by the module from the TeacherDiscussionModel below.
   */
  private Provider<ChatHistoryContract.ChatHistoryModel> contractModelProvider;
  private Provider<ChatHistoryContract.ChatHistoryView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<TeacherDiscussionPresenter> presenterProvider;

  /**
   * Private, so the Builder's null checks always run before wiring.
   */
  private DaggerTeacherDiscussionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order: modelProvider must exist before the contract model
   * factory receives it, and every presenter input must exist before presenterProvider is created,
   * or that factory would get null. Nothing beyond the providers themselves is built here.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps one model per component, so the contract model always wraps the same
    // instance.
    this.modelProvider =
        DoubleCheck.provider(
            TeacherDiscussionModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(ProvideTeacherDiscussionModelFactory.create(builder.module, modelProvider));
    this.viewProvider = DoubleCheck.provider(ProvideTeacherDiscussionViewFactory.create(builder.module));
    // Uncached pass-throughs: each get() calls the AppComponent again and throws
    // NullPointerException on a null result.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // Six inputs with no list or adapter; once built, the same presenter is returned on every
    // later get().
    this.presenterProvider =
        DoubleCheck.provider(
            TeacherDiscussionPresenterFactory.create(
                contractModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * A second fragment injected by this component receives the same cached presenter.
   */
  @Override
  public void inject(TeacherDiscussionFragment fragment) {
    injectTeacherDiscussionFragment(fragment);
  }

  private TeacherDiscussionFragment injectTeacherDiscussionFragment(TeacherDiscussionFragment instance) {
    // Only the presenter is set, through the base-fragment injector; this fragment gets no adapter
    // field injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the module and AppComponent until build(); both setters return this.
   */
  public static final class Builder {
    private TeacherDiscussionModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent.
     */
    public TeacherDiscussionFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(TeacherDiscussionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTeacherDiscussionComponent(this);
    }

    /**
     * Named module(), unlike the other builders; a null argument throws NullPointerException right
     * away.
     */
    public Builder module(TeacherDiscussionModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Only stores the AppComponent and rejects null; wiring waits for build().
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; the classes below do the same for
   * gson, application, rxErrorHandler, imageLoader and appManager.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent fails here instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Used only by the presenter factory.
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
}
