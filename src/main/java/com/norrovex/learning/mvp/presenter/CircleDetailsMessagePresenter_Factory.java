/*
 * Makes CircleDetailsMessagePresenter objects on demand for Dagger. Six providers are stored at
 * construction, through either create or the public constructor, and none is called then. When get
 * or newInstance runs, each provider yields one value and all six go straight into the
 * CircleDetailsMessagePresenter constructor in a fixed order, giving a fresh instance every call.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.CircleDetailsMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleDetailsMessagePresenter_Factory implements Factory<CircleDetailsMessagePresenter> {
  /**
   * Supplies the CircleDetailsMessageContract.LeaveMessageModel value, used as the first
   * constructor argument.
   */
  private final Provider<CircleDetailsMessageContract.LeaveMessageModel> viewProvider;
  /**
   * Supplies the CircleDetailsMessageContract.LeaveMessageView value, used as the second.
   */
  private final Provider<CircleDetailsMessageContract.LeaveMessageView> modelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Provides an ImageLoader, which fills the fifth constructor parameter.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;
  private final Provider<AppManager> appManagerProvider;

  public CircleDetailsMessagePresenter_Factory(
      Provider<CircleDetailsMessageContract.LeaveMessageModel> viewProvider,
      Provider<CircleDetailsMessageContract.LeaveMessageView> modelProvider,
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
   * Only wraps the providers, so creating the factory has no effect on the objects they supply.
   */
  public static Factory<CircleDetailsMessagePresenter> create(
      Provider<CircleDetailsMessageContract.LeaveMessageModel> viewProvider,
      Provider<CircleDetailsMessageContract.LeaveMessageView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new CircleDetailsMessagePresenter_Factory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }

  @Override
  public CircleDetailsMessagePresenter get() {
    return newInstance();
  }

  public CircleDetailsMessagePresenter newInstance() {
    // Each provider is read once per call in this order; the sequence has to line up with the
    // constructor's parameter list.
    return new CircleDetailsMessagePresenter(
        viewProvider.get(),
        modelProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        appManagerProvider.get());
  }
}
