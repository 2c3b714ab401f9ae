/*
 * Writes four framework objects straight into fields of an existing ArticlePresenter.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * setter. ArticlePresenter_Factory also calls those static setters itself right after constructing
 * a presenter, so both paths assign the same fields in the same order.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public final class ArticlePresenter_MembersInjector implements MembersInjector<ArticlePresenter> {
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<Application> applicationProvider;
  private Provider<ImageLoader> repositoryManagerProvider;
  private Provider<AppManager> appManagerProvider;

  public ArticlePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(ArticlePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectRepositoryManager(instance, repositoryManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The static setters assign fields directly, so those presenter fields must be reachable from
   * this package.
   */
  public static void injectApplication(ArticlePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(ArticlePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The ImageLoader value is stored in the presenter's httpCacheManager field.
   */
  public static void injectRepositoryManager(ArticlePresenter instance,
      ImageLoader httpCacheManager) {
    instance.httpCacheManager = httpCacheManager;
  }

  public static void injectErrorHandler(ArticlePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
