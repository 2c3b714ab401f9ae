/*
 * Produces CodeLoginPresenter objects for Dagger. It keeps six providers, calls none of them when
 * built, and on each get or newInstance call fetches one value from each and passes them to the
 * CodeLoginPresenter constructor. Nothing is cached, so each request yields a new presenter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CodeLoginPresenter_Factory implements Factory<CodeLoginPresenter> {
  /**
   * Supplies the LoginContract.LoginModel2 value, which is passed as the first constructor
   * argument.
   */
  private final Provider<LoginContract.LoginModel2> viewProvider;
  /**
   * Supplies the LoginContract.LoginView value, passed second.
   */
  private final Provider<LoginContract.LoginView> modelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Holds an ImageLoader provider for the fifth constructor parameter.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;
  private final Provider<AppManager> appManagerProvider;

  public CodeLoginPresenter_Factory(
      Provider<LoginContract.LoginModel2> viewProvider,
      Provider<LoginContract.LoginView> modelProvider,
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
   * Captures the providers as they are; none is invoked here.
   */
  public static Factory<CodeLoginPresenter> create(
      Provider<LoginContract.LoginModel2> viewProvider,
      Provider<LoginContract.LoginView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new CodeLoginPresenter_Factory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }

  @Override
  public CodeLoginPresenter get() {
    return newInstance();
  }

  public CodeLoginPresenter newInstance() {
    // The argument sequence follows the CodeLoginPresenter constructor; Java evaluates the six get
    // calls left to right.
    return new CodeLoginPresenter(
        viewProvider.get(),
        modelProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        appManagerProvider.get());
  }
}
