/*
 * Assigns the errorHandler, application, imageLoader and appManager fields of a
 * CourseRecommandPresenter after it has been constructed. The instance form holds four providers
 * and fills all four fields on each injectMembers call. The static helpers set one field from a
 * given value, and CourseRecommandPresenter_Factory calls them right after running the presenter
 * constructor.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class CourseRecommandPresenter_MembersInjector implements MembersInjector<CourseRecommandPresenter> {
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager written to appManager, while repositoryManagerProvider above carries
   * the ImageLoader. The field names do not match the types.
   */
  private Provider<AppManager> imageLoaderProvider;

  public CourseRecommandPresenter_MembersInjector(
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
  public void injectMembers(CourseRecommandPresenter instance) {
    // Pulls one value per provider, in this order, and stores each without checking for null. A
    // second call replaces all four fields.
    instance.errorHandler = rxErrorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = repositoryManagerProvider.get();
    instance.appManager = imageLoaderProvider.get();
  }

  /**
   * Used by CourseRecommandPresenter_Factory with a value it has just taken from its own provider.
   * The method sets only this field and touches no provider.
   */
  public static void injectRxErrorHandler(CourseRecommandPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CourseRecommandPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CourseRecommandPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CourseRecommandPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
