/*
 * Supplies StudentLivePresenter instances by pulling a model and view typed by EmptyContractB,
 * then the RxErrorHandler, the Application, an ImageLoader and the AppManager, from stored
 * providers. Construction and create only record the providers, and get resolves all six each time
 * it is called. The presenter therefore receives whatever each provider returns at that moment,
 * fresh or shared.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.EmptyContractB;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudentLivePresenterFactory implements Factory<StudentLivePresenter> {
  private final Provider<EmptyContractB.EmptyModelB> modelProvider;

  private final Provider<EmptyContractB.EmptyViewB> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The ImageLoader provider is kept under this field name and is passed fifth.
   */
  private final Provider<ImageLoader> clientConfigProvider;

  private final Provider<AppManager> cacheProvider;

  /**
   * Nothing is validated here; a null provider surfaces as a NullPointerException on the first get
   * call.
   */
  public StudentLivePresenterFactory(
      Provider<EmptyContractB.EmptyModelB> modelProvider,
      Provider<EmptyContractB.EmptyViewB> viewProvider,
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
  public StudentLivePresenter get() {
    // Argument order mirrors the presenter's constructor; the providers are invoked left to right,
    // one call each per presenter.
    return new StudentLivePresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        clientConfigProvider.get(),
        cacheProvider.get());
  }

  /**
   * Creates a new factory per call without invoking any provider.
   */
  public static Factory<StudentLivePresenter> create(
      Provider<EmptyContractB.EmptyModelB> modelProvider,
      Provider<EmptyContractB.EmptyViewB> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider) {
    return new StudentLivePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        clientConfigProvider,
        cacheProvider);
  }
}
