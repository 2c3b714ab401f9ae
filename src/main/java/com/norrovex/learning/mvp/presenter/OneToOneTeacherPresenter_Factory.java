/*
 * Creates OneToOneTeacherPresenter objects for Dagger from NoticeContract's model and View2
 * together with the RxErrorHandler, Application, ImageLoader and AppManager. Because the class
 * implements the raw Factory type, the overridden get() returns Object and delegates to
 * newInstance(). newInstance() gives the typed result, and create() exposes the factory as
 * Factory<OneToOneTeacherPresenter>.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.NoticeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Needed because the class uses raw Factory and create() hands it back as a parameterized Factory,
 * an unchecked conversion.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneToOneTeacherPresenter_Factory implements Factory {
  private final Provider<NoticeContract.Model> modelProvider;

  private final Provider<NoticeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  // This field supplies the ImageLoader, and the next one, named imageLoaderProvider, supplies the
  // AppManager; both keep that order when passed to the constructor.
  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> imageLoaderProvider;

  public OneToOneTeacherPresenter_Factory(Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View2> viewProvider,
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

  // Declared as Object because of the raw Factory type; the value is always the presenter that
  // newInstance() builds.
  @Override
  public Object get() {
    return newInstance();
  }

  public static Factory<OneToOneTeacherPresenter> create(Provider<NoticeContract.Model> modelProvider,
      Provider<NoticeContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new OneToOneTeacherPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  // No instance is kept, so each call constructs a new presenter; a null provider fails here with
  // a NullPointerException.
  public OneToOneTeacherPresenter newInstance() {
    return new OneToOneTeacherPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get());
  }
}
