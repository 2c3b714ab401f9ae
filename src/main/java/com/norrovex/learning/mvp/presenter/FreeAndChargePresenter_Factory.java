/*
 * Dagger factory for FreeAndChargePresenter that stores six providers, a HomeRecommendContract
 * model and view, an RxErrorHandler, the Application, an ImageLoader and an AppManager, and builds
 * a presenter from them only when get() is called. The presenter is wired solely through its
 * constructor; no member injection follows.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.HomeRecommendContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreeAndChargePresenter_Factory implements Factory<FreeAndChargePresenter> {
  private final Provider<HomeRecommendContract.HomeRecommendModel> modelProvider;

  private final Provider<HomeRecommendContract.HomeRecommendView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FreeAndChargePresenter_Factory(Provider<HomeRecommendContract.HomeRecommendModel> modelProvider, Provider<HomeRecommendContract.HomeRecommendView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Providers are kept without null checks or calls, so any failure in a provider shows up only
    // at get() time.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static Factory<FreeAndChargePresenter> create(Provider<HomeRecommendContract.HomeRecommendModel> modelProvider, Provider<HomeRecommendContract.HomeRecommendView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Shortcut for the public constructor that returns the result typed as
    // Factory<FreeAndChargePresenter>.
    return new FreeAndChargePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public FreeAndChargePresenter get() {
    // Produces a new presenter per call, reading each provider once from model through AppManager.
    return new FreeAndChargePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
}
