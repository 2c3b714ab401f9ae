/*
 * Copies four dependencies from injected providers into the fields of an AllTeacherTypePresenter
 * that has already been constructed. The injector holds one Provider per field. Each injectMembers
 * call asks every provider for a value and hands it to the matching static setter, which writes
 * the presenter field directly. Because of that, those fields must stay reachable from this
 * package.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

/**
 * Sets four non-constructor fields on AllTeacherTypePresenter. Its static helpers are also called
 * directly by AllTeacherTypePresenter_Factory, so their signatures must stay in step with it.
 */
public final class AllTeacherTypePresenterMembersInjector
    implements MembersInjector<AllTeacherTypePresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that injectRepositoryManager stores in the presenter's
   * httpCacheManager field.
   */
  private Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager that injectImageLoader stores in the presenter's appManager field.
   */
  private Provider<AppManager> imageLoaderProvider;

  public AllTeacherTypePresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(AllTeacherTypePresenter instance) {
    // The fields are filled in a fixed order: errorHandler, application, httpCacheManager,
    // appManager. If one get() throws, the fields after it stay unset. Calling injectMembers again
    // asks the providers again and overwrites all four fields.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectErrorHandler(
      AllTeacherTypePresenter instance, RxErrorHandler errorHandler) {
    // A null instance throws NullPointerException here, but only after the provider value has
    // already been obtained.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AllTeacherTypePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectRepositoryManager(
      AllTeacherTypePresenter instance, ImageLoader repositoryManager) {
    instance.httpCacheManager = repositoryManager;
  }

  public static void injectImageLoader(
      AllTeacherTypePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
