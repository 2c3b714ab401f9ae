/*
 * Builds GraphicDetailsPresenter objects for Dagger from six providers: GenericContract's model
 * and View2, the RxErrorHandler, the Application, the ImageLoader and the AppManager. The
 * providers are fixed once when the factory is created. Each get() asks every provider for a value
 * and passes the six values straight to the presenter constructor in that order.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.GenericContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GraphicDetailsPresenter_Factory implements Factory<GraphicDetailsPresenter> {
  private final Provider<GenericContract.Model> modelProvider;

  private final Provider<GenericContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without any check, so a null provider is not noticed here; it fails later
   * as a NullPointerException on the first get().
   */
  public GraphicDetailsPresenter_Factory(Provider<GenericContract.Model> modelProvider, Provider<GenericContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static entry point that takes the parameters in the constructor's order and hands back the new
   * factory typed as Factory<GraphicDetailsPresenter>.
   */
  public static Factory<GraphicDetailsPresenter> create(Provider<GenericContract.Model> modelProvider, Provider<GenericContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GraphicDetailsPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public GraphicDetailsPresenter get() {
    // Nothing is cached, so each get() runs the constructor again; Java evaluates the six provider
    // calls left to right before the constructor starts.
    return new GraphicDetailsPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
}
