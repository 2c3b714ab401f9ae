/*
 * Produces WebPresenter instances from WebContract's Model and View plus an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. Only the providers are stored. Each get()
 * resolves them once, left to right, and passes the values positionally to a new WebPresenter, so
 * repeated calls give distinct presenters.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.WebContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WebPresenter. WebContract.View is the contract's view interface, not
 * android.webkit.WebView.
 */
public final class WebPresenterFactory implements Factory<WebPresenter> {
  private final Provider<WebContract.Model> modelProvider;

  private final Provider<WebContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader passed fifth to WebPresenter.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager passed sixth to WebPresenter.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public WebPresenterFactory(
      Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    // This is assignment only, so a null provider is not rejected here and surfaces as
    // NullPointerException on the first get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public WebPresenter get() {
    // Changing WebPresenter's constructor parameters means updating this argument list, the fields
    // and create together.
    return new WebPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        imageLoaderProvider.get());
  }

  /**
   * Equivalent to the constructor, but returned as the Factory interface.
   */
  public static Factory<WebPresenter> create(
      Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new WebPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
