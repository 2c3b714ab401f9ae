/*
 * Creates CompilePresenter objects for Dagger from six stored providers. The factory calls no
 * provider when it is built. Each get or newInstance call pulls one value from every provider in a
 * fixed order and hands them to the CompilePresenter constructor, returning a new object each
 * time.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.BlankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompilePresenter_Factory implements Factory<CompilePresenter> {
  /**
   * Supplies the BlankContract.BlankModel value, the first constructor argument.
   */
  private final Provider<BlankContract.BlankModel> viewProvider;
  /**
   * Supplies the BlankContract.BlankView value, the second constructor argument.
   */
  private final Provider<BlankContract.BlankView> modelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Its ImageLoader value is passed fifth.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;
  private final Provider<AppManager> appManagerProvider;

  public CompilePresenter_Factory(
      Provider<BlankContract.BlankModel> viewProvider,
      Provider<BlankContract.BlankView> modelProvider,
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
   * Wraps the providers without fetching anything, so building the factory is side-effect free for
   * the dependencies.
   */
  public static Factory<CompilePresenter> create(
      Provider<BlankContract.BlankModel> viewProvider,
      Provider<BlankContract.BlankView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompilePresenter_Factory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }

  @Override
  public CompilePresenter get() {
    return newInstance();
  }

  public CompilePresenter newInstance() {
    // Order matches the CompilePresenter constructor; each provider is queried once per presenter
    // built.
    return new CompilePresenter(
        viewProvider.get(),
        modelProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        appManagerProvider.get());
  }
}
