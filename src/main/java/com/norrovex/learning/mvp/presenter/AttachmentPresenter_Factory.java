/*
 * Produces AttachmentPresenter objects for Dagger. Six providers are captured by create or the
 * constructor without being called. Each get or newInstance call then reads every provider once
 * and feeds the results, in declaration order, to the AttachmentPresenter constructor, so no
 * presenter is cached between calls.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.PersonListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachmentPresenter_Factory implements Factory<AttachmentPresenter> {
  /**
   * Supplies the PersonListContract.PersonListModel value, passed as the first constructor
   * argument.
   */
  private final Provider<PersonListContract.PersonListModel> viewProvider;
  /**
   * Supplies the PersonListContract.PersonListView value, passed second.
   */
  private final Provider<PersonListContract.PersonListView> modelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Holds an ImageLoader provider whose value goes in the fifth position.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;
  private final Provider<AppManager> appManagerProvider;

  public AttachmentPresenter_Factory(
      Provider<PersonListContract.PersonListModel> viewProvider,
      Provider<PersonListContract.PersonListView> modelProvider,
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
   * Static entry point that only wraps the providers; no dependency is fetched here.
   */
  public static Factory<AttachmentPresenter> create(
      Provider<PersonListContract.PersonListModel> viewProvider,
      Provider<PersonListContract.PersonListView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachmentPresenter_Factory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }

  @Override
  public AttachmentPresenter get() {
    return newInstance();
  }

  public AttachmentPresenter newInstance() {
    // The argument order mirrors the AttachmentPresenter constructor's parameters; swapping two of
    // the same type would compile but wire them wrongly.
    return new AttachmentPresenter(
        viewProvider.get(),
        modelProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        appManagerProvider.get());
  }
}
