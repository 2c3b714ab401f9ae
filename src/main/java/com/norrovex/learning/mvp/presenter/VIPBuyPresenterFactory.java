/*
 * Creates VIPBuyPresenter objects wired to the VipContract model and view plus the error handler,
 * Application, ImageLoader and AppManager. The providers are captured once at construction and are
 * never called there. Every get() pulls one value from each provider and calls new
 * VIPBuyPresenter, so repeated calls yield distinct presenters even if the providers return shared
 * dependencies.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.VipContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VIPBuyPresenterFactory implements Factory<VIPBuyPresenter> {
  private final Provider<VipContract.VipModel> modelProvider;

  private final Provider<VipContract.VipView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider, whose value becomes the fifth constructor argument.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Holds the AppManager provider, whose value becomes the sixth constructor argument.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public VIPBuyPresenterFactory(
      Provider<VipContract.VipModel> modelProvider,
      Provider<VipContract.VipView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VIPBuyPresenter get() {
    // Arguments are evaluated left to right, so modelProvider.get() runs before
    // viewProvider.get(). Changing the presenter constructor's parameter order means changing this
    // list and the field types to match.
    return new VIPBuyPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        imageLoaderProvider.get());
  }

  /**
   * Static entry point that wraps the same six providers and returns the Factory interface rather
   * than the concrete class.
   */
  public static Factory<VIPBuyPresenter> create(
      Provider<VipContract.VipModel> modelProvider,
      Provider<VipContract.VipView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new VIPBuyPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
