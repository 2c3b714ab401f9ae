/*
 * Assembles VoiceChatPresenter objects, pairing the VoiceMessageContract model and view with the
 * RxErrorHandler, Application, ImageLoader and AppManager. The factory keeps only the six
 * providers. Each get() calls every provider exactly once, in field order, and passes the results
 * positionally to a new presenter. Whether dependencies are shared across presenters is therefore
 * decided by the providers, not here.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.VoiceMessageContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VoiceChatPresenterFactory implements Factory<VoiceChatPresenter> {
  /**
   * The model and view types come from VoiceMessageContract, not from a contract named after this
   * presenter.
   */
  private final Provider<VoiceMessageContract.VoiceMessageModel> modelProvider;

  private final Provider<VoiceMessageContract.VoiceMessageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the ImageLoader handed to the presenter as its fifth argument.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Provides the AppManager handed to the presenter as its sixth argument.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public VoiceChatPresenterFactory(
      Provider<VoiceMessageContract.VoiceMessageModel> modelProvider,
      Provider<VoiceMessageContract.VoiceMessageView> viewProvider,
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
  public VoiceChatPresenter get() {
    // A provider that throws stops evaluation, leaving the later providers uncalled and no
    // presenter returned.
    return new VoiceChatPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        imageLoaderProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the Factory interface.
   */
  public static Factory<VoiceChatPresenter> create(
      Provider<VoiceMessageContract.VoiceMessageModel> modelProvider,
      Provider<VoiceMessageContract.VoiceMessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new VoiceChatPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }
}
