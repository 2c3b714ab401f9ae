/*
 * Dagger factory that builds AboutPresenter instances from six providers: a StubContract model and
 * View2 view, an RxErrorHandler, the Application, an ImageLoader and an AppManager. The
 * constructor and create() only store the providers; get() reads each one once and passes the six
 * values to the presenter's constructor in the same order the providers were given.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.StubContract;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<StubContract.Model> modelProvider;

  /**
   * The view is typed as StubContract.View2, so whatever binds this factory must supply a
   * StubContract.View2 implementation.
   */
  private final Provider<StubContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutPresenter_Factory(Provider<StubContract.Model> modelProvider, Provider<StubContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static Factory<AboutPresenter> create(Provider<StubContract.Model> modelProvider, Provider<StubContract.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AboutPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public AboutPresenter get() {
    // Returns a new presenter per call; arguments are evaluated left to right, so the model comes
    // first and the AppManager last.
    return new AboutPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }
}
