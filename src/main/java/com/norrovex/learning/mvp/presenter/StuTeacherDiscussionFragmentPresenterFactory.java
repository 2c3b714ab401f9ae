/*
 * Creates StuTeacherDiscussionFragmentPresenter instances from six providers: a history-message
 * model and view, the RxErrorHandler, the Application, an ImageLoader and the AppManager. The
 * providers are captured once, through the constructor or the static create method, and get turns
 * them into a new presenter on every call. Because every provider is asked again on each call, two
 * presenters share a dependency only when that provider returns the same object twice.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.HistoryMessageContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StuTeacherDiscussionFragmentPresenterFactory
    implements Factory<StuTeacherDiscussionFragmentPresenter> {
  private final Provider<HistoryMessageContract.HistoryMessageModel> modelProvider;

  private final Provider<HistoryMessageContract.HistoryMessageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> clientConfigProvider;

  /**
   * Holds the AppManager provider; its sixth position in the get call, not the field name, matches
   * it to the presenter's constructor parameter.
   */
  private final Provider<AppManager> cacheProvider;

  public StuTeacherDiscussionFragmentPresenterFactory(
      Provider<HistoryMessageContract.HistoryMessageModel> modelProvider,
      Provider<HistoryMessageContract.HistoryMessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public StuTeacherDiscussionFragmentPresenter get() {
    // Each provider is called exactly once per get, left to right; an exception from any of them
    // reaches the caller and no presenter is produced.
    return new StuTeacherDiscussionFragmentPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        clientConfigProvider.get(),
        cacheProvider.get());
  }

  /**
   * Returns a new factory on every call and calls none of the providers, so creating a factory has
   * no effect on the objects they supply.
   */
  public static Factory<StuTeacherDiscussionFragmentPresenter> create(
      Provider<HistoryMessageContract.HistoryMessageModel> modelProvider,
      Provider<HistoryMessageContract.HistoryMessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider) {
    return new StuTeacherDiscussionFragmentPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        clientConfigProvider,
        cacheProvider);
  }
}
