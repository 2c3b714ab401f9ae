/*
 * Constructs VoiceIntroducePresenter from the VoiceIntroduceContract Model and View and four
 * framework services, all reached through Providers. Nothing is resolved when the factory is
 * built. Each get() resolves the six providers left to right and invokes the presenter constructor
 * with them in that order, so two get() calls produce two separate presenters.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.VoiceIntroduceContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoiceIntroducePresenterFactory implements Factory<VoiceIntroducePresenter> {
  private final Provider<VoiceIntroduceContract.Model> modelProvider;

  private final Provider<VoiceIntroduceContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Source of the ImageLoader argument, fifth in the constructor call.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Source of the AppManager argument, sixth in the constructor call.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public VoiceIntroducePresenterFactory(
      Provider<VoiceIntroduceContract.Model> modelProvider,
      Provider<VoiceIntroduceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    // The fields are final, so the set of providers cannot change after construction. Null
    // providers are accepted here and only fail at get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VoiceIntroducePresenter get() {
    // Every value is passed positionally, so the argument order must match the presenter
    // constructor's parameter order.
    return new VoiceIntroducePresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        imageLoaderProvider.get());
  }

  /**
   * Builds a factory from the same six providers and exposes it as
   * Factory<VoiceIntroducePresenter>.
   */
  public static Factory<VoiceIntroducePresenter> create(
      Provider<VoiceIntroduceContract.Model> modelProvider,
      Provider<VoiceIntroduceContract.View> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new VoiceIntroducePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
