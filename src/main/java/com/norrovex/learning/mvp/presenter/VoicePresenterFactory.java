/*
 * Creates VoicePresenter instances wired to the VoiceContract Model and View plus an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The constructor and create
 * just keep the providers. Each get() asks every provider for one value in declaration order and
 * passes the values to new VoicePresenter, so every call returns a new object.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.VoiceContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoicePresenterFactory implements Factory<VoicePresenter> {
  private final Provider<VoiceContract.Model> modelProvider;

  private final Provider<VoiceContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, passed fifth.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager, passed sixth.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public VoicePresenterFactory(
      Provider<VoiceContract.Model> modelProvider,
      Provider<VoiceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    // Providers are only assigned here, never invoked, so building the factory cannot fail because
    // of a dependency.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VoicePresenter get() {
    // If any get() throws, no presenter is created and the remaining providers are not asked.
    return new VoicePresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        imageLoaderProvider.get());
  }

  /**
   * Returns the same kind of object the constructor would, typed as the Factory interface.
   */
  public static Factory<VoicePresenter> create(
      Provider<VoiceContract.Model> modelProvider,
      Provider<VoiceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new VoicePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
