/*
 * Builds PPTPresenter objects for Dagger from PptContract's model and View2 plus the shared
 * RxErrorHandler, Application, ImageLoader and AppManager. The class implements raw Factory, so
 * get() returns Object and forwards to newInstance(), which performs the construction. The static
 * create() returns the same object typed as Factory<PPTPresenter>.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.PptContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The unchecked and rawtypes warnings come from implementing Factory without a type argument and
 * returning it from create() as Factory<PPTPresenter>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PPTPresenter_Factory implements Factory {
  private final Provider<PptContract.Model> modelProvider;

  private final Provider<PptContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  // Holds the ImageLoader provider, while imageLoaderProvider below holds the AppManager provider;
  // newInstance() passes them in that order.
  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public PPTPresenter_Factory(Provider<PptContract.Model> modelProvider,
      Provider<PptContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // Returns Object because of the raw Factory type; callers needing PPTPresenter can call
  // newInstance() directly.
  @Override
  public Object get() {
    return newInstance();
  }

  public static Factory<PPTPresenter> create(Provider<PptContract.Model> modelProvider,
      Provider<PptContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new PPTPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  // Every call yields a separate presenter, with provider values read left to right from model to
  // AppManager.
  public PPTPresenter newInstance() {
    return new PPTPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get());
  }
}
