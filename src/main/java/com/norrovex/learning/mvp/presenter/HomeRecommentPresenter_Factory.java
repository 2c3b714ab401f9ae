/*
 * Creates HomeRecommentPresenter objects for Dagger, wiring RecommendDetailContract's model and
 * View2 together with the RxErrorHandler, Application, ImageLoader and AppManager. The factory
 * only holds the six providers. Each get() pulls a fresh value from every one of them and calls
 * the presenter's six-argument constructor, so the argument order there must keep matching the
 * constructor's.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.RecommendDetailContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeRecommentPresenter_Factory implements Factory<HomeRecommentPresenter> {
  private final Provider<RecommendDetailContract.Model> modelProvider;

  private final Provider<RecommendDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the providers unchecked; passing null is accepted here and only fails when get()
   * dereferences that provider.
   */
  public HomeRecommentPresenter_Factory(Provider<RecommendDetailContract.Model> modelProvider, Provider<RecommendDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static factory method with the same six parameters in the same order, returning the instance
   * as Factory<HomeRecommentPresenter>.
   */
  public static Factory<HomeRecommentPresenter> create(Provider<RecommendDetailContract.Model> modelProvider, Provider<RecommendDetailContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new HomeRecommentPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public HomeRecommentPresenter get() {
    // Each call yields a separate presenter object; Java evaluates the provider calls left to
    // right, from the model through to the AppManager.
    return new HomeRecommentPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
}
