/*
 * Creates NetSearchClassPresenter instances from six injected providers, using the
 * CollectionContract model and View2 view. Construction only stores the providers. The work
 * happens in newInstance, which get delegates to: it pulls one value from each provider in
 * declaration order and hands them to the presenter constructor by position. A new presenter is
 * built on every call.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.CollectionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetSearchClassPresenterFactory implements Factory {
  private final Provider<CollectionContract.Model> modelProvider;

  private final Provider<CollectionContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  // Holds the ImageLoader provider; its value becomes the fifth constructor argument.
  private final Provider<ImageLoader> repositoryManagerProvider;

  // Holds the AppManager provider; its value becomes the sixth constructor argument.
  private final Provider<AppManager> imageLoaderProvider;

  public NetSearchClassPresenterFactory(Provider<CollectionContract.Model> modelProvider,
      Provider<CollectionContract.View2> viewProvider,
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

  // Raw-typed override from Factory that returns the result of newInstance as a plain Object, so a
  // caller needing a NetSearchClassPresenter must cast it or call newInstance directly.
  @Override
  public Object get() {
    return newInstance();
  }

  // Same effect as calling the constructor; the declared Factory<NetSearchClassPresenter> return
  // type rests on the unchecked conversion suppressed above.
  public static Factory<NetSearchClassPresenter> create(
      Provider<CollectionContract.Model> modelProvider,
      Provider<CollectionContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new NetSearchClassPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  public NetSearchClassPresenter newInstance() {
    return new NetSearchClassPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get());
  }
}
