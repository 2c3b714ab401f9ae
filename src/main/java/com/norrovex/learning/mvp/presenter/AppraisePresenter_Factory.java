/*
 * Creates AppraisePresenter objects for Dagger from six stored Provider objects. The static create
 * method and the public constructor only keep the providers and call none of them. Each get or
 * newInstance call then pulls one value from every provider and passes all six to the presenter's
 * constructor, so every request yields a new presenter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.AppraiseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppraisePresenter_Factory implements Factory<AppraisePresenter> {
  /**
   * Supplies the AppraiseContract.AppraiseModel2 value, which newInstance hands over as the first
   * constructor argument.
   */
  private final Provider<AppraiseContract.AppraiseModel2> viewProvider;
  /**
   * Supplies the AppraiseContract.AppraiseView value, passed second.
   */
  private final Provider<AppraiseContract.AppraiseView> modelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Typed as ImageLoader; its value fills the fifth constructor slot.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;
  private final Provider<AppManager> appManagerProvider;

  public AppraisePresenter_Factory(
      Provider<AppraiseContract.AppraiseModel2> viewProvider,
      Provider<AppraiseContract.AppraiseView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Wraps the providers without calling them, so building the factory costs nothing and fetches no
   * dependency.
   */
  public static Factory<AppraisePresenter> create(
      Provider<AppraiseContract.AppraiseModel2> viewProvider,
      Provider<AppraiseContract.AppraiseView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppraisePresenter_Factory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }

  @Override
  public AppraisePresenter get() {
    return newInstance();
  }

  public AppraisePresenter newInstance() {
    // Argument order must match the AppraisePresenter constructor's parameters; Java evaluates
    // them left to right, so each provider's get runs once per call in this order.
    return new AppraisePresenter(
        viewProvider.get(),
        modelProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        appManagerProvider.get());
  }
}
