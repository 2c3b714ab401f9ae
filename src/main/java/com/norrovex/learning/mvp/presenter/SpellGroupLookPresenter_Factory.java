/*
 * Makes SpellGroupLookPresenter instances for the group-buy model and view by constructor
 * injection, supplying the error handler, application, image loader and app manager in the same
 * call. The factory keeps six final providers. Each get() reads every provider once and then makes
 * a single constructor call. create() is the static entry point that builds the factory.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.GroupBuyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpellGroupLookPresenter_Factory implements Factory<SpellGroupLookPresenter> {
  private final Provider<GroupBuyContract.GroupBuyModel> modelProvider;
  private final Provider<GroupBuyContract.GroupBuyView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> httpHandlerProvider;
  private final Provider<AppManager> appManagerProvider;

  public SpellGroupLookPresenter_Factory(
      Provider<GroupBuyContract.GroupBuyModel> modelProvider,
      Provider<GroupBuyContract.GroupBuyView> viewProvider,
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
  public SpellGroupLookPresenter get() {
    // The presenter is new on each call, while the values inside it come from the providers. A
    // provider that throws aborts construction and leaves nothing half built.
    return new SpellGroupLookPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        httpHandlerProvider.get(),
        appManagerProvider.get());
  }

  /**
   * No argument is checked; a null provider surfaces as a NullPointerException on the first get().
   */
  public static Factory<SpellGroupLookPresenter> create(
      Provider<GroupBuyContract.GroupBuyModel> modelProvider,
      Provider<GroupBuyContract.GroupBuyView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    return new SpellGroupLookPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider);
  }
}
