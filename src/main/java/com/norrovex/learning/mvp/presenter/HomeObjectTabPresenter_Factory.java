/*
 * Supplies HomeObjectTabPresenter instances to Dagger, built from RecommendContract's model and
 * View2 plus the shared RxErrorHandler, Application, ImageLoader and AppManager. The six providers
 * are captured once in final fields. They are read again only when get() is called, and that call
 * forwards one value from each provider to the presenter constructor.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.RecommendContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeObjectTabPresenter_Factory implements Factory<HomeObjectTabPresenter> {
  private final Provider<RecommendContract.Model> modelProvider;

  private final Provider<RecommendContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps each provider as given, with no null check; a missing provider shows up only as a
   * NullPointerException inside get().
   */
  public HomeObjectTabPresenter_Factory(Provider<RecommendContract.Model> modelProvider, Provider<RecommendContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static creation method whose parameter order matches the constructor exactly. Swapping two
   * providers of different types would not compile.
   */
  public static Factory<HomeObjectTabPresenter> create(Provider<RecommendContract.Model> modelProvider, Provider<RecommendContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomeObjectTabPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HomeObjectTabPresenter get() {
    // A new presenter is constructed on every call, because the factory holds no instance. The
    // provider calls run model first and AppManager last, so any provider that throws stops
    // construction before the constructor runs.
    return new HomeObjectTabPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
}
