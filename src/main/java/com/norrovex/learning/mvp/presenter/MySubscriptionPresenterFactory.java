/*
 * Builds MySubscriptionPresenter objects for dependency injection, wired to the FavoriteContract
 * model and View2 view. The constructor or create stores six providers. Every get or newInstance
 * call asks each provider for one value and passes the six values positionally to the presenter
 * constructor. Nothing is cached, so each call returns a new presenter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.FavoriteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The class implements raw Factory, so get returns Object and create hands it out as
 * Factory<MySubscriptionPresenter>; these suppressions silence the resulting unchecked and
 * raw-type warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MySubscriptionPresenterFactory implements Factory {
  private final Provider<FavoriteContract.Model> modelProvider;

  private final Provider<FavoriteContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  // Supplies the ImageLoader, passed as the fifth presenter argument.
  private final Provider<ImageLoader> repositoryManagerProvider;

  // Supplies the AppManager, passed as the sixth and last argument.
  private final Provider<AppManager> imageLoaderProvider;

  public MySubscriptionPresenterFactory(Provider<FavoriteContract.Model> modelProvider,
      Provider<FavoriteContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    // There are no null checks, so a null provider fails with a NullPointerException only once
    // newInstance calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static Factory<MySubscriptionPresenter> create(Provider<FavoriteContract.Model> modelProvider,
      Provider<FavoriteContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new MySubscriptionPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  public MySubscriptionPresenter newInstance() {
    return new MySubscriptionPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get());
  }
}
