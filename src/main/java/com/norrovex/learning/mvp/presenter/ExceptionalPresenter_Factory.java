/*
 * Builds ExceptionalPresenter objects purely by constructor injection. The reward model and view
 * from RewardContract come first, followed by the error handler, the application, the image loader
 * and the app manager. create stores the six providers. Each get call runs createPresenter, which
 * takes one value from every provider in argument order and passes them to the constructor. No
 * presenter is kept between calls, so each get call builds a new one.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.RewardContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExceptionalPresenter_Factory implements Factory {
  private final Provider<RewardContract.RewardModel> modelProvider;

  private final Provider<RewardContract.RewardView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager, passed as the sixth constructor argument, while
   * repositoryManagerProvider above provides the ImageLoader passed fifth.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public ExceptionalPresenter_Factory(Provider<RewardContract.RewardModel> modelProvider,
      Provider<RewardContract.RewardView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Only stores the providers. None is asked for a value until get runs on the returned factory.
   */
  public static Factory<ExceptionalPresenter> create(Provider<RewardContract.RewardModel> modelProvider,
      Provider<RewardContract.RewardView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new ExceptionalPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider);
  }

  public ExceptionalPresenter createPresenter() {
    // Every provider is asked exactly once per build, in argument order, and the presenter sets
    // nothing up afterwards. All of its dependencies therefore arrive through the constructor.
    ExceptionalPresenter instance =
        new ExceptionalPresenter(
            modelProvider.get(),
            viewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            imageLoaderProvider.get());
    return instance;
  }

  @Override
  public Object get() {
    // The Object return type comes from implementing Factory without a type argument. The
    // Factory<ExceptionalPresenter> returned by create exposes the same call already typed.
    return createPresenter();
  }
}
