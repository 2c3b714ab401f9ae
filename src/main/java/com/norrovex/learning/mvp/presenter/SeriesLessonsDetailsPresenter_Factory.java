/*
 * Creates SeriesLessonsDetailsPresenter instances purely by constructor injection, using the
 * course-detail-fragment model and view plus the four framework services. Every dependency reaches
 * the presenter through its six-argument constructor, so no members injector is involved and the
 * presenter holds all values while its constructor runs. create() only wraps the constructor.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.CourseDetailFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds final references, so the providers cannot change after the factory is built.
 */
public final class SeriesLessonsDetailsPresenter_Factory implements Factory<SeriesLessonsDetailsPresenter> {
  private final Provider<CourseDetailFragmentContract.CourseDetailFragmentModel> modelProvider;
  private final Provider<CourseDetailFragmentContract.CourseDetailFragmentView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> httpHandlerProvider;
  private final Provider<AppManager> appManagerProvider;

  public SeriesLessonsDetailsPresenter_Factory(
      Provider<CourseDetailFragmentContract.CourseDetailFragmentModel> modelProvider,
      Provider<CourseDetailFragmentContract.CourseDetailFragmentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.httpHandlerProvider = httpHandlerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SeriesLessonsDetailsPresenter get() {
    // Arguments are evaluated left to right, so the providers are called in this listed order on
    // every get(). Their order must match the constructor's parameters. A throwing provider stops
    // construction before the presenter exists.
    return new SeriesLessonsDetailsPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        httpHandlerProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A null provider is accepted here and only fails with a NullPointerException on the first
   * get().
   */
  public static Factory<SeriesLessonsDetailsPresenter> create(
      Provider<CourseDetailFragmentContract.CourseDetailFragmentModel> modelProvider,
      Provider<CourseDetailFragmentContract.CourseDetailFragmentView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> httpHandlerProvider,
      Provider<AppManager> appManagerProvider) {
    return new SeriesLessonsDetailsPresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        httpHandlerProvider,
        appManagerProvider);
  }
}
