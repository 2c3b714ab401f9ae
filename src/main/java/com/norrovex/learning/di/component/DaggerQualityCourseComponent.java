/*
 * Builds the quality-course activity's object graph and injects three members into it: the
 * presenter, an adapter and a list. A Builder must be given an AppComponent and a
 * QualityCourseModule. initialize wires AppComponent services into QualityCourseModel, passes the
 * module and that model into QualityCourseContract.Model and View2, and feeds all of them into
 * QualityCoursePresenter. The module also supplies a List<Object> and an Integer that feed
 * QualityCourseAdapterFactory. Module-backed providers are wrapped in DoubleCheck, so each object
 * is made once per component, while AppComponent services are fetched anew on each get().
 */
package com.norrovex.learning.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norrovex.learning.di.module.QualityCourseAdapterFactory;
import com.norrovex.learning.di.module.QualityCourseIntegerFactory;
import com.norrovex.learning.di.module.QualityCourseListFactory;
import com.norrovex.learning.di.module.QualityCourseModelFactory;
import com.norrovex.learning.di.module.QualityCourseModule;
import com.norrovex.learning.di.module.QualityCourseViewFactory;
import com.norrovex.learning.mvp.contract.QualityCourseContract;
import com.norrovex.learning.mvp.model.QualityCourseModel;
import com.norrovex.learning.mvp.model.QualityCourseModel_Factory;
import com.norrovex.learning.mvp.presenter.QualityCoursePresenter;
import com.norrovex.learning.mvp.presenter.QualityCoursePresenter_Factory;
import com.norrovex.learning.mvp.ui.activity.QualityCourseActivity;
import com.norrovex.learning.mvp.ui.activity.QualityCourseActivity_MembersInjector;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerQualityCourseComponent implements QualityCourseActivityInjector {
  /**
   * Supplies the IRepositoryManager from appComponent.repositoryManager() through
   * AppManagerProvider.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<QualityCourseModel> modelProvider;

  private Provider<QualityCourseContract.Model> repositoryProvider;

  /**
   * The QualityCourseContract.View2 from the module, built from the module alone.
   */
  private Provider<QualityCourseContract.View2> modelRepositoryProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageLoader from appComponent.imageLoader().
   */
  private Provider<ImageLoader> httpRepositoryProvider;

  /**
   * Supplies the AppManager from appComponent.appManager().
   */
  private Provider<AppManager> imageLoaderProvider;

  private Provider<QualityCoursePresenter> presenterProvider;

  /**
   * Cached by DoubleCheck, so the adapter factory and the activity's list field draw the same List
   * object from this component.
   */
  private Provider<List<Object>> listProvider;

  /**
   * Used only as an input to the adapter factory.
   */
  private Provider<Integer> integerProvider;

  private Provider<QualityCourseAdapter> adapterProvider;

  private DaggerQualityCourseComponent(Builder builder) {
    initialize(builder);
  }

  public static DaggerQualityCourseComponent.Builder builder() {
    return new DaggerQualityCourseComponent.Builder();
  }

  /**
   * Assignments follow dependency order. A provider field must be set before a later create call
   * reads it, otherwise that call receives null. For the same reason, listProvider and
   * integerProvider are set before adapterProvider.
   */
  private void initialize(final Builder builder) {
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    // Cached once per component. repositoryProvider's factory receives this provider, so any model
    // it obtains is this one instance.
    this.modelProvider =
        DoubleCheck.provider(
            QualityCourseModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    this.repositoryProvider =
        DoubleCheck.provider(
            QualityCourseModelFactory.create(builder.module, modelProvider));

    this.modelRepositoryProvider =
        DoubleCheck.provider(QualityCourseViewFactory.create(builder.module));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

    this.httpRepositoryProvider = new HttpRepositoryProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    // Presenter inputs are passed as contract model, contract view, error handler, Application,
    // ImageLoader and AppManager.
    this.presenterProvider =
        DoubleCheck.provider(
            QualityCoursePresenter_Factory.create(
                repositoryProvider,
                modelRepositoryProvider,
                errorHandlerProvider,
                applicationProvider,
                httpRepositoryProvider,
                imageLoaderProvider));

    this.listProvider =
        DoubleCheck.provider(QualityCourseListFactory.create(builder.module));

    this.integerProvider =
        DoubleCheck.provider(QualityCourseIntegerFactory.create(builder.module));

    // The adapter factory gets the module plus the cached list and integer providers. Because
    // listProvider is cached, a list the factory obtains is the same object later set on the
    // activity's list field.
    this.adapterProvider =
        DoubleCheck.provider(
            QualityCourseAdapterFactory.create(
                builder.module, listProvider, integerProvider));
  }

  @Override
  public void inject(QualityCourseActivity qualityCourseActivity) {
    injectQualityCourseActivity(qualityCourseActivity);
  }

  /**
   * Members are set in the order presenter, adapter, list. The first call builds each cached
   * object, and later calls on this component reuse them. Two activities injected through one
   * component would therefore share the same presenter, adapter and list.
   */
  private QualityCourseActivity injectQualityCourseActivity(QualityCourseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    QualityCourseActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    QualityCourseActivity_MembersInjector.injectList(instance, listProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null; nothing else is validated until build().
   */
  public static final class Builder {
    private QualityCourseModule module;
    private AppComponent appComponent;

    private Builder() {}

    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder qualityCourseModule(QualityCourseModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The module is checked before the AppComponent. For example, calling only
     * initialize(appComponent) and then build() fails with the QualityCourseModule message.
     */
    public QualityCourseActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(
            QualityCourseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQualityCourseComponent(this);
    }
  }

  /**
   * Each adapter stores the AppComponent and calls the matching accessor on every get(), rejecting
   * a null result with NullPointerException.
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
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Returns the ImageLoader from imageLoader(), although the class is named
   * HttpRepositoryProvider.
   */
  private static class HttpRepositoryProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    HttpRepositoryProvider(AppComponent appComponent) {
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
   * Returns the AppManager from appManager().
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
}
