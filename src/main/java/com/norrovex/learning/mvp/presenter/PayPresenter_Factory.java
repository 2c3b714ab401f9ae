/*
 * Supplies PayPresenter instances for Dagger from ExceptionalPayContract's model and View2 plus
 * the RxErrorHandler, Application, ImageLoader and AppManager. The factory implements Factory
 * without a type argument. Its get() is therefore declared as Object and simply calls
 * newInstance(), where the six providers are read and the presenter is constructed. create()
 * returns the factory typed as Factory<PayPresenter>.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.ExceptionalPayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences the warnings from the raw Factory type and from create() converting it to
 * Factory<PayPresenter>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayPresenter_Factory implements Factory {
  private final Provider<ExceptionalPayContract.Model> modelProvider;

  private final Provider<ExceptionalPayContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  // Supplies the ImageLoader; the field named imageLoaderProvider supplies the AppManager, and
  // both are passed fifth and sixth in newInstance().
  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public PayPresenter_Factory(Provider<ExceptionalPayContract.Model> modelProvider,
      Provider<ExceptionalPayContract.View2> viewProvider,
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

  // The raw Factory type makes this return Object; the value is whatever newInstance() constructs.
  @Override
  public Object get() {
    return newInstance();
  }

  public static Factory<PayPresenter> create(Provider<ExceptionalPayContract.Model> modelProvider,
      Provider<ExceptionalPayContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new PayPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  // Constructs a new presenter on each call with no caching; a provider left null in the
  // constructor fails here with a NullPointerException.
  public PayPresenter newInstance() {
    return new PayPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get());
  }
}
