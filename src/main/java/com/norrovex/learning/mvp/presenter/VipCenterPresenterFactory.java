/*
 * Produces VipCenterPresenter instances from the VipCenterContract Model and View types together
 * with four shared services. The six providers are stored untouched. A get() call resolves each
 * one in declaration order and feeds the values positionally into the presenter constructor,
 * creating a new presenter per call.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.VipCenterContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipCenterPresenterFactory implements Factory<VipCenterPresenter> {
  private final Provider<VipCenterContract.Model> modelProvider;

  private final Provider<VipCenterContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader, passed as the fifth constructor argument.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Yields the AppManager, passed as the last constructor argument.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public VipCenterPresenterFactory(
      Provider<VipCenterContract.Model> modelProvider,
      Provider<VipCenterContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    // Nothing is resolved here, so building the factory triggers no dependency creation, and a
    // null provider goes unnoticed until get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VipCenterPresenter get() {
    // An exception from any provider aborts construction, and the providers after it are skipped.
    return new VipCenterPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        imageLoaderProvider.get());
  }

  /**
   * Same as calling the constructor, except that callers receive only the Factory interface.
   */
  public static Factory<VipCenterPresenter> create(
      Provider<VipCenterContract.Model> modelProvider,
      Provider<VipCenterContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new VipCenterPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
