/*
 * Fills the four non-constructor fields of a TakeLessonsTabsPresenter: the RxErrorHandler, the
 * Application, an ImageLoader and the AppManager. The instance method injectMembers resolves the
 * stored providers and delegates to four static helpers, which TakeLessonsTabsPresenterFactory
 * also calls directly after constructing a presenter. Each helper writes straight into a presenter
 * field, so those fields must be reachable from this package.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class TakeLessonsTabsPresenterMembersInjector
    implements MembersInjector<TakeLessonsTabsPresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> clientConfigProvider;

  private Provider<AppManager> cacheProvider;

  /**
   * Stores the four providers without calling them; they are resolved on each injectMembers call.
   */
  public TakeLessonsTabsPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(TakeLessonsTabsPresenter instance) {
    // Every call asks each provider again and overwrites the fields, so injecting the same
    // presenter twice replaces the earlier values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectClientConfig(instance, clientConfigProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  public static void injectErrorHandler(
      TakeLessonsTabsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(
      TakeLessonsTabsPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader argument in the presenter's repositoryManager field.
   */
  public static void injectClientConfig(
      TakeLessonsTabsPresenter instance, ImageLoader clientConfig) {
    instance.repositoryManager = clientConfig;
  }

  /**
   * Stores the AppManager argument in the presenter's appManager field; as with the other helpers,
   * a null value is assigned without a check.
   */
  public static void injectCache(
      TakeLessonsTabsPresenter instance, AppManager cache) {
    instance.appManager = cache;
  }
}
