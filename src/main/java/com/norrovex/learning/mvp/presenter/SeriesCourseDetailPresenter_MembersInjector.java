/*
 * Fills the four framework fields of an already constructed SeriesCourseDetailPresenter from
 * stored providers. The constructor only keeps the providers. injectMembers pulls one value from
 * each provider and hands it to the matching static setter, in the order error handler,
 * application, image loader, app manager. The setters write straight into the presenter's fields,
 * so those fields must be reachable from this package. The setters are static, so they can be
 * called without an injector instance.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class SeriesCourseDetailPresenter_MembersInjector implements MembersInjector<SeriesCourseDetailPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> httpHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  public SeriesCourseDetailPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpHandlerProvider = httpHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(SeriesCourseDetailPresenter instance) {
    // Each get() is made once per injection, so whether two presenters share a value depends on
    // how that provider is bound. A null provider fails here with a NullPointerException, not in
    // the constructor.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectRepositoryManager(instance, httpHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectApplication(SeriesCourseDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SeriesCourseDetailPresenter instance, AppManager appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectRepositoryManager(SeriesCourseDetailPresenter instance, ImageLoader repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectErrorHandler(SeriesCourseDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
