/*
 * Builds SeriesCoursePresenter instances on demand by combining constructor injection with field
 * injection. get() passes the model and view to the two-argument constructor, then sets the
 * remaining four fields through the static setters of SeriesCoursePresenter_MembersInjector, so no
 * injector object is created. create() is a plain wrapper around the constructor for callers that
 * hold the six providers.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.SeriesCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeriesCoursePresenter_Factory implements Factory<SeriesCoursePresenter> {
  private final Provider<SeriesCourseContract.SeriesCourseModel2> modelProvider;
  private final Provider<SeriesCourseContract.SeriesCourseView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> httpHandlerProvider;
  private final Provider<AppManager> appManagerProvider;

  public SeriesCoursePresenter_Factory(
      Provider<SeriesCourseContract.SeriesCourseModel2> modelProvider,
      Provider<SeriesCourseContract.SeriesCourseView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpHandlerProvider = httpHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SeriesCoursePresenter get() {
    // Model and view are fetched first, left to right. The presenter's constructor sees only these
    // two, so the four injected fields are still unset while it runs.
    SeriesCoursePresenter instance =
        new SeriesCoursePresenter(modelProvider.get(), viewProvider.get());
    // Each setter asks its provider again on every get(). If any provider throws, the partly
    // filled instance is dropped and the later fields stay unset.
    SeriesCoursePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SeriesCoursePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SeriesCoursePresenter_MembersInjector.injectRepositoryManager(instance, httpHandlerProvider.get());
    SeriesCoursePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Providers are stored unchecked, so a null one only fails with a NullPointerException when
   * get() first calls it.
   */
  public static Factory<SeriesCoursePresenter> create(
      Provider<SeriesCourseContract.SeriesCourseModel2> modelProvider,
      Provider<SeriesCourseContract.SeriesCourseView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    return new SeriesCoursePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider);
  }
}
