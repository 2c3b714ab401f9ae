/*
 * Creates CircleDetailsPresenter objects for Dagger from six providers. create and the constructor
 * just keep the providers. Every get or newInstance call reads all of them once, in the order the
 * fields are declared, and passes the values to the CircleDetailsPresenter constructor, so each
 * request produces a separate presenter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.CircleDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleDetailsPresenter_Factory implements Factory<CircleDetailsPresenter> {
  /**
   * Supplies the CircleDetailsContract.LiveModel value, passed as the first constructor argument.
   */
  private final Provider<CircleDetailsContract.LiveModel> viewProvider;
  /**
   * Supplies the CircleDetailsContract.LiveView value, passed second.
   */
  private final Provider<CircleDetailsContract.LiveView> modelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * An ImageLoader provider whose value is the fifth argument.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;
  private final Provider<AppManager> appManagerProvider;

  public CircleDetailsPresenter_Factory(
      Provider<CircleDetailsContract.LiveModel> viewProvider,
      Provider<CircleDetailsContract.LiveView> modelProvider,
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
   * Static factory method that stores the providers without invoking them.
   */
  public static Factory<CircleDetailsPresenter> create(
      Provider<CircleDetailsContract.LiveModel> viewProvider,
      Provider<CircleDetailsContract.LiveView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new CircleDetailsPresenter_Factory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }

  @Override
  public CircleDetailsPresenter get() {
    return newInstance();
  }

  public CircleDetailsPresenter newInstance() {
    // The order here is fixed by the CircleDetailsPresenter constructor; each get call happens
    // once per new presenter.
    return new CircleDetailsPresenter(
        viewProvider.get(),
        modelProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        appManagerProvider.get());
  }
}
