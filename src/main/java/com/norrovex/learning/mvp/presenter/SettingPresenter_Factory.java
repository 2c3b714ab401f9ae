/*
 * Constructs SettingPresenter instances, wiring in the startup-login model and view along with the
 * four framework services through one six-argument constructor call. The providers are captured
 * once when the factory is made and read again on every get(). No presenter field is set after
 * construction. create() is a static shortcut to the constructor.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.StartupLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<StartupLoginContract.StartupLoginModel> modelProvider;
  private final Provider<StartupLoginContract.StartupLoginView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> httpHandlerProvider;
  private final Provider<AppManager> appManagerProvider;

  public SettingPresenter_Factory(
      Provider<StartupLoginContract.StartupLoginModel> modelProvider,
      Provider<StartupLoginContract.StartupLoginView> viewProvider,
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
  public SettingPresenter get() {
    // Provider calls happen in argument order, model first. If the view provider throws, the model
    // value already obtained is discarded and no presenter is returned.
    return new SettingPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        httpHandlerProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<SettingPresenter> create(
      Provider<StartupLoginContract.StartupLoginModel> modelProvider,
      Provider<StartupLoginContract.StartupLoginView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns a new factory on each call. Two factories built from the same providers yield
    // presenters only as distinct as the providers' values.
    return new SettingPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider);
  }
}
