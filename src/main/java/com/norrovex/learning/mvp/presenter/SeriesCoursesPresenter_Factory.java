/*
 * Builds SeriesCoursesPresenter instances, pairing constructor injection of the series-detail
 * model and view with field injection of six more values. get() constructs the presenter, then
 * fills the error handler, application, image loader, app manager, course list and course adapter
 * through the static setters of SeriesCoursesPresenter_MembersInjector. The eight providers are
 * fixed when the factory is constructed, and each is queried once per get(). create() only
 * forwards them to the constructor.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.SeriesDetailContract;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.List;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeriesCoursesPresenter_Factory implements Factory<SeriesCoursesPresenter> {
  private final Provider<SeriesDetailContract.SeriesDetailModel> modelProvider;
  private final Provider<SeriesDetailContract.SeriesDetailView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> httpHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Feeds the presenter's courseList. Whether each presenter gets its own list or a shared one
   * depends entirely on how this provider is bound.
   */
  private final Provider<List<Object>> objectListProvider;
  /**
   * Feeds courseAdapter. It is fetched separately from the list, and nothing in this factory
   * passes the list to the adapter.
   */
  private final Provider<QualityCourseAdapter> adapterProvider;

  public SeriesCoursesPresenter_Factory(
      Provider<SeriesDetailContract.SeriesDetailModel> modelProvider,
      Provider<SeriesDetailContract.SeriesDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<Object>> objectListProvider,
      Provider<QualityCourseAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpHandlerProvider = httpHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.objectListProvider = objectListProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public SeriesCoursesPresenter get() {
    // The constructor receives only model and view, so code inside it cannot use the list or
    // adapter, which are set afterwards.
    SeriesCoursesPresenter instance = new SeriesCoursesPresenter(modelProvider.get(), viewProvider.get());
    SeriesCoursesPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SeriesCoursesPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SeriesCoursesPresenter_MembersInjector.injectRepositoryManager(instance, httpHandlerProvider.get());
    SeriesCoursesPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // List and adapter are set last. An exception from either provider discards the instance after
    // the four framework fields were already assigned.
    SeriesCoursesPresenter_MembersInjector.injectObjectList(instance, objectListProvider.get());
    SeriesCoursesPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static Factory<SeriesCoursesPresenter> create(
      Provider<SeriesDetailContract.SeriesDetailModel> modelProvider,
      Provider<SeriesDetailContract.SeriesDetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<Object>> objectListProvider,
      Provider<QualityCourseAdapter> adapterProvider) {
    return new SeriesCoursesPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider,
        objectListProvider,
        adapterProvider);
  }
}
