/*
 * Supplies field injection for SeriesCoursePresenter in two forms: a MembersInjector instance, and
 * static setters that SeriesCoursePresenter_Factory calls directly after construction.
 * injectMembers takes one value from each stored provider and passes it to the matching setter, in
 * the order error handler, application, image loader, app manager. The setters assign the
 * presenter's fields directly, which requires those fields to be visible within this package.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class SeriesCoursePresenter_MembersInjector implements MembersInjector<SeriesCoursePresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> httpHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  public SeriesCoursePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpHandlerProvider = httpHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Only wraps the constructor; no provider is called or checked until injectMembers runs.
   */
  public static MembersInjector<SeriesCoursePresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    return new SeriesCoursePresenter_MembersInjector(errorHandlerProvider, applicationProvider, httpHandlerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(SeriesCoursePresenter instance) {
    // Calling injectMembers twice overwrites all four fields with fresh provider results. If a
    // get() throws, the fields after it keep their earlier values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectRepositoryManager(instance, httpHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectApplication(SeriesCoursePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SeriesCoursePresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectRepositoryManager(SeriesCoursePresenter instance, ImageLoader repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  /**
   * Static so the factory can fill this field without building an injector.
   */
  public static void injectErrorHandler(SeriesCoursePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
