/*
 * Builds ArticlePresenter objects in two stages. The constructor receives only the SimpleModel and
 * SimpleView values. Static methods of ArticlePresenter_MembersInjector then write the error
 * handler, Application, ImageLoader and AppManager into the new object's fields. The factory
 * stores six providers, fetches nothing until get or newInstance runs, and returns a fresh
 * presenter on every call.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.SimpleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  /**
   * Supplies the SimpleContract.SimpleModel value, the first of the two constructor arguments.
   */
  private final Provider<SimpleContract.SimpleModel> viewProvider;
  /**
   * Supplies the SimpleContract.SimpleView value, the second constructor argument.
   */
  private final Provider<SimpleContract.SimpleView> modelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> repositoryManagerProvider;
  private final Provider<AppManager> appManagerProvider;

  public ArticlePresenter_Factory(
      Provider<SimpleContract.SimpleModel> viewProvider,
      Provider<SimpleContract.SimpleView> modelProvider,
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

  public static Factory<ArticlePresenter> create(
      Provider<SimpleContract.SimpleModel> viewProvider,
      Provider<SimpleContract.SimpleView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArticlePresenter_Factory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }

  @Override
  public ArticlePresenter get() {
    // Dagger calls get; it delegates to newInstance so both paths build the object the same way.
    return newInstance();
  }

  public ArticlePresenter newInstance() {
    // Only the two contract values go through the constructor, so the four injected fields are not
    // set from their providers until it returns; constructor code cannot rely on them.
    ArticlePresenter instance = new ArticlePresenter(viewProvider.get(), modelProvider.get());
    // Injection follows the same order as the injector's injectMembers: error handler,
    // Application, ImageLoader, then AppManager.
    ArticlePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArticlePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    ArticlePresenter_MembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    ArticlePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The instance leaves the factory only after all four fields have been written.
    return instance;
  }
}
