/*
 * Assembles PointPlayPresenter objects from six injected providers, with the MyCourseContract
 * model and View2 view as the first two arguments. The providers are fixed when the factory is
 * made through its constructor or create. Each get or newInstance call resolves all six afresh and
 * builds a separate presenter from them.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.MyCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PointPlayPresenterFactory implements Factory {
  private final Provider<MyCourseContract.Model> modelProvider;

  private final Provider<MyCourseContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  // Provides the ImageLoader handed to the presenter fifth.
  private final Provider<ImageLoader> repositoryManagerProvider;

  // Provides the AppManager handed to the presenter sixth.
  private final Provider<AppManager> imageLoaderProvider;

  public PointPlayPresenterFactory(Provider<MyCourseContract.Model> modelProvider,
      Provider<MyCourseContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // Delegates to newInstance; the raw Factory interface makes the return type Object.
  @Override
  public Object get() {
    return newInstance();
  }

  // Equivalent to the constructor, returned under the parameterized Factory<PointPlayPresenter>
  // type.
  public static Factory<PointPlayPresenter> create(Provider<MyCourseContract.Model> modelProvider,
      Provider<MyCourseContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new PointPlayPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  public PointPlayPresenter newInstance() {
    // One get per provider, in parameter order; an exception from any provider aborts creation.
    return new PointPlayPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get());
  }
}
