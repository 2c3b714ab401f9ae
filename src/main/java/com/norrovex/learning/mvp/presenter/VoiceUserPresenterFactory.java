/*
 * Builds VoiceUserPresenter objects from OnlineStatusContract's model and view types and four
 * shared services. The providers are captured unchanged. Each get() resolves all six in field
 * order and hands them positionally to the presenter constructor, returning a new presenter per
 * call. Any sharing of the resolved dependencies is left to the providers.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.OnlineStatusContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoiceUserPresenterFactory implements Factory<VoiceUserPresenter> {
  /**
   * The model and view types come from OnlineStatusContract rather than from a contract named
   * after this presenter.
   */
  private final Provider<OnlineStatusContract.OnlineStatusModel> modelProvider;

  private final Provider<OnlineStatusContract.OnlineStatusView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Gives the ImageLoader used as the fifth constructor argument.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Gives the AppManager used as the sixth constructor argument.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public VoiceUserPresenterFactory(
      Provider<OnlineStatusContract.OnlineStatusModel> modelProvider,
      Provider<OnlineStatusContract.OnlineStatusView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public VoiceUserPresenter get() {
    // A provider that throws halts evaluation here, so later providers are skipped and nothing is
    // returned.
    return new VoiceUserPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        imageLoaderProvider.get());
  }

  /**
   * Static form of the constructor, typed as Factory<VoiceUserPresenter>.
   */
  public static Factory<VoiceUserPresenter> create(
      Provider<OnlineStatusContract.OnlineStatusModel> modelProvider,
      Provider<OnlineStatusContract.OnlineStatusView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new VoiceUserPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
