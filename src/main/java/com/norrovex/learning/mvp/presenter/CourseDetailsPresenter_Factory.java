/*
 * Builds CourseDetailsPresenter objects in two stages. The constructor receives only the
 * LiveRoomModel and LiveRoomView values. Then static methods of
 * CourseDetailsPresenter_MembersInjector are each given the new instance together with the error
 * handler, Application, ImageLoader or AppManager. The six providers are stored untouched until
 * get or newInstance runs, and each call returns a new presenter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.LiveRoomContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseDetailsPresenter_Factory implements Factory<CourseDetailsPresenter> {
  /**
   * Supplies the LiveRoomContract.LiveRoomModel value, the first of the two constructor arguments.
   */
  private final Provider<LiveRoomContract.LiveRoomModel> viewProvider;
  /**
   * Supplies the LiveRoomContract.LiveRoomView value, the second constructor argument.
   */
  private final Provider<LiveRoomContract.LiveRoomView> modelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * An ImageLoader provider whose value is passed to injectImageLoader after construction.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;
  private final Provider<AppManager> appManagerProvider;

  public CourseDetailsPresenter_Factory(
      Provider<LiveRoomContract.LiveRoomModel> viewProvider,
      Provider<LiveRoomContract.LiveRoomView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static Factory<CourseDetailsPresenter> create(
      Provider<LiveRoomContract.LiveRoomModel> viewProvider,
      Provider<LiveRoomContract.LiveRoomView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new CourseDetailsPresenter_Factory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }

  @Override
  public CourseDetailsPresenter get() {
    // Delegates to newInstance so Dagger's get and direct calls build the presenter identically.
    return newInstance();
  }

  public CourseDetailsPresenter newInstance() {
    // Only the two contract values reach the constructor; the four framework values are handed
    // over after it returns, so constructor code cannot depend on them.
    CourseDetailsPresenter instance = new CourseDetailsPresenter(viewProvider.get(), modelProvider.get());
    // Each framework value is fetched from its provider and passed, together with the instance, to
    // the matching static method, in the order error handler, Application, ImageLoader,
    // AppManager.
    CourseDetailsPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    CourseDetailsPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CourseDetailsPresenter_MembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    CourseDetailsPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The instance is returned only after all four injector calls have finished.
    return instance;
  }
}
