/*
 * Sets four fields of a CourseDetailsPresenter that has already been built: errorHandler,
 * application, imageLoader and appManager. The instance form keeps four providers and pulls one
 * value from each on every injectMembers call. The static helpers assign a single field from a
 * value the caller already holds. The fields are written directly, so the presenter must leave
 * them visible to this package.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class CourseDetailsPresenter_MembersInjector implements MembersInjector<CourseDetailsPresenter> {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager stored in appManager, while repositoryManagerProvider above supplies
   * the ImageLoader stored in imageLoader, so the provider names do not follow the types they
   * carry.
   */
  private Provider<AppManager> imageLoaderProvider;

  public CourseDetailsPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(CourseDetailsPresenter instance) {
    // Asks each provider once, in this order, and stores whatever comes back with no null check.
    // Calling injectMembers again overwrites all four fields with new results from the providers.
    instance.errorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = repositoryManagerProvider.get();
    instance.appManager = imageLoaderProvider.get();
  }

  /**
   * Assigns one field from a value the caller passes in and reads no provider, so the caller alone
   * decides where that value comes from.
   */
  public static void injectRxErrorHandler(
      CourseDetailsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      CourseDetailsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      CourseDetailsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      CourseDetailsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
