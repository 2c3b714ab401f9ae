/*
 * Builds UserPresenter instances from six providers: the OnlineUserContract model and view plus
 * four shared framework services. The constructor and create only store the providers. Each get()
 * call asks every provider once, left to right, and passes the results to the presenter
 * constructor in that order, returning a new presenter each time.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.OnlineUserContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  private final Provider<OnlineUserContract.OnlineUserModel> modelProvider;

  private final Provider<OnlineUserContract.OnlineUserView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader argument, which is the fifth constructor parameter.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager argument, which is the last constructor parameter.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public UserPresenterFactory(
      Provider<OnlineUserContract.OnlineUserModel> modelProvider,
      Provider<OnlineUserContract.OnlineUserView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    // No null check is made here, so a null provider only fails with NullPointerException when
    // get() reaches it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public UserPresenter get() {
    // If a provider throws, the providers after it are not called and no presenter is built.
    return new UserPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        imageLoaderProvider.get());
  }

  /**
   * Equivalent to the constructor, but typed as the Factory interface.
   */
  public static Factory<UserPresenter> create(
      Provider<OnlineUserContract.OnlineUserModel> modelProvider,
      Provider<OnlineUserContract.OnlineUserView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new UserPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
