/*
 * Builds StuPPTPresenter objects on demand by taking one value from each of six providers and
 * handing them to the presenter's constructor in a fixed order. The public constructor and the
 * static create method only store the providers, and no provider is called until get runs. Each
 * get call asks every provider again, so the providers alone decide whether the model, view and
 * services are shared between presenters or created fresh.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.StringListContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StuPPTPresenterFactory implements Factory<StuPPTPresenter> {
  private final Provider<StringListContract.StringListModel> modelProvider;

  private final Provider<StringListContract.StringListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that get passes as the fifth constructor argument.
   */
  private final Provider<ImageLoader> clientConfigProvider;

  private final Provider<AppManager> cacheProvider;

  /**
   * The providers are stored without checks, so a null one fails with a NullPointerException only
   * when get reaches it.
   */
  public StuPPTPresenterFactory(
      Provider<StringListContract.StringListModel> modelProvider,
      Provider<StringListContract.StringListView> viewProvider,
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
  public StuPPTPresenter get() {
    // Java evaluates arguments left to right, so the providers run in this order; if one throws,
    // the later ones are skipped and no presenter is returned.
    return new StuPPTPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        clientConfigProvider.get(),
        cacheProvider.get());
  }

  public static Factory<StuPPTPresenter> create(
      Provider<StringListContract.StringListModel> modelProvider,
      Provider<StringListContract.StringListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider) {
    return new StuPPTPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        clientConfigProvider,
        cacheProvider);
  }
}
