/*
 * Dagger factory for GeneralizePresenter: it holds providers for a ShareContract model and view,
 * an RxErrorHandler, the Application, an ImageLoader and an AppManager, and on each get() builds a
 * presenter with one value from each. create() and the public constructor are interchangeable.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.ShareContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GeneralizePresenter_Factory implements Factory<GeneralizePresenter> {
  private final Provider<ShareContract.ShareModel> modelProvider;

  /**
   * The view provider is typed ShareContract.ShareView, so the presenter is always built with a
   * view of that interface.
   */
  private final Provider<ShareContract.ShareView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GeneralizePresenter_Factory(Provider<ShareContract.ShareModel> modelProvider, Provider<ShareContract.ShareView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point returning the factory typed as Factory<GeneralizePresenter>; it forwards
   * the six providers unchanged.
   */
  public static Factory<GeneralizePresenter> create(Provider<ShareContract.ShareModel> modelProvider, Provider<ShareContract.ShareView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GeneralizePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public GeneralizePresenter get() {
    // Arguments are evaluated left to right, so the model provider is read first and the
    // AppManager provider last.
    return new GeneralizePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
}
