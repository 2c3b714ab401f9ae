/*
 * Supplies field injection for SeriesCoursesPresenter through six stored providers and matching
 * static setters. injectMembers fetches one value per provider and assigns it, ending with the
 * course list and its adapter. SeriesCoursesPresenter_Factory calls the same setters directly
 * after construction, so both paths set the fields the same way. The setters write the presenter's
 * fields without checks, so a null value is stored as is.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.List;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeriesCoursesPresenter_MembersInjector implements MembersInjector<SeriesCoursesPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> httpHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<List<Object>> objectListProvider;

  /**
   * Queried after the list provider in injectMembers, so a failure here leaves courseList already
   * replaced.
   */
  private Provider<QualityCourseAdapter> adapterProvider;

  public SeriesCoursesPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<Object>> objectListProvider,
      Provider<QualityCourseAdapter> adapterProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpHandlerProvider = httpHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.objectListProvider = objectListProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Stores the six providers without calling them, so a missing binding surfaces only when
   * injectMembers runs.
   */
  public static MembersInjector<SeriesCoursesPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<Object>> objectListProvider,
      Provider<QualityCourseAdapter> adapterProvider) {
    return new SeriesCoursesPresenter_MembersInjector(errorHandlerProvider, applicationProvider,
        httpHandlerProvider, appManagerProvider, objectListProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SeriesCoursesPresenter instance) {
    // The order matters when something fails: if a provider throws, the fields after it in this
    // sequence are left as they were.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectRepositoryManager(instance, httpHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectObjectList(instance, objectListProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectApplication(SeriesCoursesPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SeriesCoursesPresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectRepositoryManager(SeriesCoursesPresenter instance,
      ImageLoader repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  /**
   * The list object itself is stored under courseList by reference. Later changes made through
   * either reference are therefore seen by the presenter.
   */
  public static void injectObjectList(SeriesCoursesPresenter instance, List<Object> objectList) {
    instance.courseList = objectList;
  }

  /**
   * The adapter is assigned on its own; nothing here connects it to courseList.
   */
  public static void injectAdapter(SeriesCoursesPresenter instance, QualityCourseAdapter adapter) {
    instance.courseAdapter = adapter;
  }

  public static void injectErrorHandler(SeriesCoursesPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
