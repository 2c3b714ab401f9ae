/*
 * Wires the dependencies for AttachmentFragment. A Builder gathers an AttachmentModule and,
 * through its method named initialize, an AppComponent; build fails unless both are present, and
 * the private constructor wires all providers once. Values from the AppComponent are fetched on
 * each get(). The AttachmentModel, the PersonListContract model and view, and the
 * AttachmentPresenter are wrapped in DoubleCheck, so each is made at most once per component.
 * inject sets that presenter on the fragment.
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.AttachmentModule_ViewFactory;
import com.norrovex.learning.di.module.AttachmentModule;
import com.norrovex.learning.di.module.AttachmentModule_ModelFactory;
import com.norrovex.learning.mvp.contract.PersonListContract;
import com.norrovex.learning.mvp.model.AttachmentModel;
import com.norrovex.learning.mvp.model.AttachmentModel_Factory;
import com.norrovex.learning.mvp.presenter.AttachmentPresenter;
import com.norrovex.learning.mvp.presenter.AttachmentPresenter_Factory;
import com.norrovex.learning.mvp.ui.fragment.AttachmentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAttachmentComponent implements AttachmentFragmentInjector {
  private Provider<ImageLoader> cacheProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached AttachmentModel built from the repository manager, Gson and Application providers.
   */
  private Provider<AttachmentModel> attachmentModelProvider;

  /**
   * PersonListContract model derived by the module from attachmentModelProvider; this, not the
   * concrete model, reaches the presenter.
   */
  private Provider<PersonListContract.PersonListModel> modelProvider;

  private Provider<PersonListContract.PersonListView> viewProvider;

  private Provider<AttachmentPresenter> attachmentPresenterProvider;

  /**
   * Private so that a component can only come from Builder.build after both dependencies were
   * checked.
   */
  private DaggerAttachmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields passed to create at that instant, so every provider
   * is assigned before the factory that needs it. Moving an assignment below its consumer would
   * give that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck creates the model on the first get() and returns the same object on every later
    // call, with locking for concurrent first calls.
    this.attachmentModelProvider =
        DoubleCheck.provider(
            AttachmentModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    this.modelProvider =
        DoubleCheck.provider(
            AttachmentModule_ModelFactory.create(builder.module, attachmentModelProvider));

    // View obtained from the module itself and cached for the component's lifetime.
    this.viewProvider =
        DoubleCheck.provider(AttachmentModule_ViewFactory.create(builder.module));

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.cacheProvider =
        new CacheProvider(builder.appComponent);

    // Sets the field declared at the end of the class, ahead of the presenter factory that reads
    // it.
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    // Created last because it takes six of the providers above; its first get() also builds the
    // model and view if needed.
    this.attachmentPresenterProvider =
        DoubleCheck.provider(
            AttachmentPresenter_Factory.create(
                modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                cacheProvider,
                imageLoaderProvider));
  }

  @Override
  public void inject(AttachmentFragment fragment) {
    injectAttachmentFragment(fragment);
  }

  /**
   * Uses the base fragment's injector for the presenter field; every fragment injected by this
   * component gets the same presenter instance.
   */
  private AttachmentFragment injectAttachmentFragment(AttachmentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, attachmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AttachmentModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing module first, otherwise the missing
     * AppComponent; each successful call gives a new component with its own caches.
     */
    public AttachmentFragmentInjector build() {
      if (module == null) {
        throw new IllegalStateException(AttachmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachmentComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null; a second call replaces the module.
     */
    public Builder attachmentModule(AttachmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent; it is separate from the component's private initialize, rejects
     * null, and returns the builder for chaining.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Re-reads AppComponent.application() on every get(), throwing NullPointerException with the
   * given message when it is null.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through for AppComponent.imageLoader(), read only by the presenter factory.
   */
  private static class CacheProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through for AppComponent.repositoryManager(), read by the model factory.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through for AppComponent.appManager().
   */
  private static class ImageLoaderProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through for AppComponent.rxErrorHandler().
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pass-through for AppComponent.gson(), read by the model factory.
   */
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

  /**
   * Supplies the AppManager from AppComponent.appManager() to the presenter factory; initialize
   * assigns it like the other fields.
   */
  private Provider<AppManager> imageLoaderProvider;
}
