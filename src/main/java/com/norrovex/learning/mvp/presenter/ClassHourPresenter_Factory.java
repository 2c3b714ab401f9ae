/*
 * Builds ClassHourPresenter objects for Dagger. The six providers given to create or the
 * constructor are held unchanged and not called until an instance is needed. Each get or
 * newInstance call then fetches one value from each provider, left to right, and passes them into
 * the ClassHourPresenter constructor, so a new presenter comes back every time.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.HomeClassHourContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassHourPresenter_Factory implements Factory<ClassHourPresenter> {
  /**
   * Supplies the HomeClassHourContract.HomeClassHourModel value, which becomes the first
   * constructor argument.
   */
  private final Provider<HomeClassHourContract.HomeClassHourModel> viewProvider;
  /**
   * Supplies the HomeClassHourContract.HomeClassHourView value, the second argument.
   */
  private final Provider<HomeClassHourContract.HomeClassHourView> modelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Typed as ImageLoader; its value takes the fifth constructor slot.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;
  private final Provider<AppManager> appManagerProvider;

  public ClassHourPresenter_Factory(
      Provider<HomeClassHourContract.HomeClassHourModel> viewProvider,
      Provider<HomeClassHourContract.HomeClassHourView> modelProvider,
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
   * Only wraps the providers; no dependency is created until newInstance runs.
   */
  public static Factory<ClassHourPresenter> create(
      Provider<HomeClassHourContract.HomeClassHourModel> viewProvider,
      Provider<HomeClassHourContract.HomeClassHourView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClassHourPresenter_Factory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }

  @Override
  public ClassHourPresenter get() {
    return newInstance();
  }

  public ClassHourPresenter newInstance() {
    // The six values must appear in the same order as the ClassHourPresenter constructor
    // parameters, and each provider is called exactly once here.
    return new ClassHourPresenter(
        viewProvider.get(),
        modelProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        appManagerProvider.get());
  }
}
