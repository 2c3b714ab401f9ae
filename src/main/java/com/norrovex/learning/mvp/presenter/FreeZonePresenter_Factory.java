/*
 * Creates FreeZonePresenter instances for Dagger from six providers: the FreeZoneContract
 * StubModel and StubView, an RxErrorHandler, the Application, an ImageLoader and an AppManager.
 * The constructor and create() only capture the providers, while get() resolves all six and passes
 * them to the presenter's constructor in the order they were given.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.FreeZoneContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FreeZonePresenter_Factory implements Factory<FreeZonePresenter> {
  /**
   * Model and view use FreeZoneContract's StubModel and StubView types, so the bindings feeding
   * this factory must supply those interfaces.
   */
  private final Provider<FreeZoneContract.StubModel> modelProvider;

  private final Provider<FreeZoneContract.StubView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FreeZonePresenter_Factory(Provider<FreeZoneContract.StubModel> modelProvider, Provider<FreeZoneContract.StubView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static Factory<FreeZonePresenter> create(Provider<FreeZoneContract.StubModel> modelProvider, Provider<FreeZoneContract.StubView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new FreeZonePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public FreeZonePresenter get() {
    // Each call allocates a separate presenter; whether its collaborators are shared with earlier
    // presenters depends on how each provider is scoped.
    return new FreeZonePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
}
