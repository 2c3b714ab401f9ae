/*
 * Produces SeriesLessonsPresenter objects by handing every dependency to the presenter's
 * constructor: the home-page-series model and view, plus error handler, application, image loader
 * and app manager. Each get() pulls a value from all six stored providers and builds a new
 * presenter from them. create() forwards the same providers to this factory's constructor.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.HomePageSeriesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeriesLessonsPresenter_Factory implements Factory<SeriesLessonsPresenter> {
  private final Provider<HomePageSeriesContract.HomePageSeriesModel> modelProvider;
  private final Provider<HomePageSeriesContract.HomePageSeriesView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> httpHandlerProvider;
  private final Provider<AppManager> appManagerProvider;

  public SeriesLessonsPresenter_Factory(
      Provider<HomePageSeriesContract.HomePageSeriesModel> modelProvider,
      Provider<HomePageSeriesContract.HomePageSeriesView> viewProvider,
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
  public SeriesLessonsPresenter get() {
    // Each get() yields a new presenter, but the six arguments are whatever the providers return,
    // which may be shared objects. Evaluation runs left to right, so a failing provider skips the
    // ones after it.
    return new SeriesLessonsPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        httpHandlerProvider.get(),
        appManagerProvider.get());
  }

  /**
   * No validation happens here; passing a null provider defers the failure to get().
   */
  public static Factory<SeriesLessonsPresenter> create(
      Provider<HomePageSeriesContract.HomePageSeriesModel> modelProvider,
      Provider<HomePageSeriesContract.HomePageSeriesView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    return new SeriesLessonsPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider);
  }
}
