/*
 * Supplies ChatFragmentPresenter objects to Dagger. The factory stores six providers when it is
 * built and leaves them untouched until an instance is requested. Each get or newInstance call
 * evaluates every provider once, left to right, and passes the six values to the
 * ChatFragmentPresenter constructor, creating a new object each time.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.ChatFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatFragmentPresenter_Factory implements Factory<ChatFragmentPresenter> {
  /**
   * Supplies the ChatFragmentContract.ChatModel value, which becomes the first constructor
   * argument.
   */
  private final Provider<ChatFragmentContract.ChatModel> viewProvider;
  /**
   * Supplies the ChatFragmentContract.ChatView value, the second argument.
   */
  private final Provider<ChatFragmentContract.ChatView> modelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Its ImageLoader value is passed fifth, after the Application.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;
  private final Provider<AppManager> appManagerProvider;

  public ChatFragmentPresenter_Factory(
      Provider<ChatFragmentContract.ChatModel> viewProvider,
      Provider<ChatFragmentContract.ChatView> modelProvider,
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
   * Captures the providers without calling them; any failure in a provider surfaces only later, in
   * newInstance.
   */
  public static Factory<ChatFragmentPresenter> create(
      Provider<ChatFragmentContract.ChatModel> viewProvider,
      Provider<ChatFragmentContract.ChatView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChatFragmentPresenter_Factory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider);
  }

  @Override
  public ChatFragmentPresenter get() {
    return newInstance();
  }

  public ChatFragmentPresenter newInstance() {
    // Parameters are fetched and passed in the exact order the ChatFragmentPresenter constructor
    // declares them.
    return new ChatFragmentPresenter(
        viewProvider.get(),
        modelProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        appManagerProvider.get());
  }
}
