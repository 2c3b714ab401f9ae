/*
 * Supplies OneToOneStudentActivityPresenter instances for Dagger from HistoryContract's model and
 * View2 plus the error handler, Application, ImageLoader and AppManager. The class implements
 * Factory without a type argument, so get() is declared to return Object and only forwards to
 * newInstance(), where the construction happens. The static create() still returns the result
 * typed as Factory<OneToOneStudentActivityPresenter>.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.HistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers the raw Factory type and the unchecked conversion when create() returns this raw factory
 * as Factory<OneToOneStudentActivityPresenter>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneToOneStudentActivityPresenter_Factory implements Factory {
  private final Provider<HistoryContract.Model> modelProvider;

  private final Provider<HistoryContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  // The field repositoryManagerProvider holds the ImageLoader provider and imageLoaderProvider
  // holds the AppManager provider; newInstance() passes them fifth and sixth in that order.
  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public OneToOneStudentActivityPresenter_Factory(Provider<HistoryContract.Model> modelProvider,
      Provider<HistoryContract.View2> viewProvider,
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

  // Code that calls through this method sees only Object and must cast the result; newInstance()
  // returns the typed presenter.
  @Override
  public Object get() {
    return newInstance();
  }

  public static Factory<OneToOneStudentActivityPresenter> create(
      Provider<HistoryContract.Model> modelProvider, Provider<HistoryContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new OneToOneStudentActivityPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  // Builds a fresh presenter on every call, asking the six providers for values left to right.
  public OneToOneStudentActivityPresenter newInstance() {
    return new OneToOneStudentActivityPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get());
  }
}
