/*
 * Builds CoursewarePresenter objects from six providers: the upload-image model and view of
 * CoursewareContract, the error handler, the application, the image loader and the app manager.
 * create only stores the providers. Each get call runs createPresenter, which asks every provider
 * once and hands the results straight to the constructor, with no field injection afterwards.
 * Nothing is cached, so every get call yields a new presenter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.CoursewareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursewarePresenter_Factory implements Factory {
  private final Provider<CoursewareContract.UploadImageModel> modelProvider;

  private final Provider<CoursewareContract.UploadImageView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, passed fifth, while imageLoaderProvider below supplies the
   * AppManager, passed sixth, in the same order the constructor declares them.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public CoursewarePresenter_Factory(Provider<CoursewareContract.UploadImageModel> modelProvider,
      Provider<CoursewareContract.UploadImageView> viewProvider,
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

  /**
   * Returns a factory that holds the providers without calling them. A provider problem therefore
   * shows up only on the first get call, not here.
   */
  public static Factory<CoursewarePresenter> create(
      Provider<CoursewareContract.UploadImageModel> modelProvider,
      Provider<CoursewareContract.UploadImageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new CoursewarePresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider,
        applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  public CoursewarePresenter createPresenter() {
    // Arguments are evaluated left to right, so the model provider is asked first and the app
    // manager provider last. An exception from any of them stops construction.
    CoursewarePresenter instance =
        new CoursewarePresenter(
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
    // Returns the presenter as Object because the raw Factory interface is implemented. Through
    // the typed factory from create, callers receive a CoursewarePresenter.
    return createPresenter();
  }
}
