/*
 * Builds a FindPresenter for Dagger by holding one Provider per constructor argument and resolving
 * them only when get() is called. The constructor and create() just store the providers, so
 * nothing is built when the graph is set up. Each get() call asks every provider for a value in
 * constructor order and returns a new presenter, with no caching here.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.FindContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPresenterFactory implements Factory<FindPresenter> {
  private final Provider<FindContract.FavoriteModel> modelProvider;

  private final Provider<FindContract.FavoriteView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FindPresenterFactory(Provider<FindContract.FavoriteModel> modelProvider, Provider<FindContract.FavoriteView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; its parameter order must match the order in
   * which get() hands values to FindPresenter.
   */
  public static Factory<FindPresenter> create(Provider<FindContract.FavoriteModel> modelProvider, Provider<FindContract.FavoriteView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FindPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public FindPresenter get() {
    // Each provider is called anew on every get(), so whether the model or view is shared between
    // presenters is decided by those providers' bindings, not by this factory.
    return new FindPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
}
