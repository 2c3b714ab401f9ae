/*
 * Supplies NickNameUploadPresenter objects to the injector, backed by the UserEditContract model
 * and View2 view. Six providers are captured at construction, either directly or through create.
 * Each request for a presenter reads all of them again, so a provider that returns fresh objects
 * gives each presenter its own, while one that returns a shared object shares it.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.UserEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NickNameUploadPresenterFactory implements Factory {
  private final Provider<UserEditContract.Model> modelProvider;

  private final Provider<UserEditContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  // Typed for ImageLoader; fed into the fifth presenter parameter.
  private final Provider<ImageLoader> repositoryManagerProvider;

  // Typed for AppManager; fed into the sixth presenter parameter.
  private final Provider<AppManager> imageLoaderProvider;

  public NickNameUploadPresenterFactory(Provider<UserEditContract.Model> modelProvider,
      Provider<UserEditContract.View2> viewProvider,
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

  // Each injector request lands here and builds a fresh presenter through newInstance.
  @Override
  public Object get() {
    return newInstance();
  }

  public static Factory<NickNameUploadPresenter> create(
      Provider<UserEditContract.Model> modelProvider,
      Provider<UserEditContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new NickNameUploadPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  public NickNameUploadPresenter newInstance() {
    // Providers are read left to right; if one throws, the later ones are never asked and no
    // presenter is created.
    return new NickNameUploadPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get());
  }
}
