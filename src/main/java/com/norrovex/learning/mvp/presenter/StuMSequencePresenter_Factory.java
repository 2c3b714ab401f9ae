/*
 * Creates StuMSequencePresenter instances from the contract's Model and View plus the four
 * framework services, all passed through the presenter's constructor. get() reads the six stored
 * providers in parameter order and returns a new presenter each time. create() wraps the providers
 * in a new factory without reading them.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.StuMSequenceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six provider fields are final and set once, so one factory always reads the same bindings.
 */
public final class StuMSequencePresenter_Factory implements Factory<StuMSequencePresenter> {
  private final Provider<StuMSequenceContract.Model> modelProvider;
  private final Provider<StuMSequenceContract.View> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> httpHandlerProvider;
  private final Provider<AppManager> appManagerProvider;

  public StuMSequencePresenter_Factory(
      Provider<StuMSequenceContract.Model> modelProvider,
      Provider<StuMSequenceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpHandlerProvider = httpHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StuMSequencePresenter get() {
    // All dependencies arrive before the constructor body runs, so the presenter can use any of
    // them immediately. Evaluation is left to right and stops at the first provider that throws.
    return new StuMSequencePresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        httpHandlerProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Provider references are kept as given; a null one only fails when get() calls it.
   */
  public static Factory<StuMSequencePresenter> create(
      Provider<StuMSequenceContract.Model> modelProvider,
      Provider<StuMSequenceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    return new StuMSequencePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider);
  }
}
