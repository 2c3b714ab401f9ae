/*
 * Builds a FindXiLieKePresenter for Dagger from eight Providers. Besides the usual model, view,
 * error handler, application, image loader and app manager, it supplies a list of
 * FindClassHourEntity.CourseBean items and a FindCourseAdapter. The constructor and create() only
 * store the providers. Every get() resolves each of them and constructs a fresh presenter without
 * caching it.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.FindClassHourExtraContract;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.FindCourseAdapter;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindXiLieKePresenterFactory implements Factory<FindXiLieKePresenter> {
  private final Provider<FindClassHourExtraContract.FindClassHourExtraModel> modelProvider;

  private final Provider<FindClassHourExtraContract.FindClassHourExtraView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the CourseBean list passed as the seventh constructor argument; whether that list is
   * the same instance the adapter sees is decided by its binding, not here.
   */
  private final Provider<List<FindClassHourEntity.CourseBean>> courseBeansProvider;

  private final Provider<FindCourseAdapter> courseAdapterProvider;

  public FindXiLieKePresenterFactory(Provider<FindClassHourExtraContract.FindClassHourExtraModel> modelProvider, Provider<FindClassHourExtraContract.FindClassHourExtraView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<FindClassHourEntity.CourseBean>> courseBeansProvider, Provider<FindCourseAdapter> courseAdapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.courseBeansProvider = courseBeansProvider;
    this.courseAdapterProvider = courseAdapterProvider;
  }

  /**
   * Same as calling the constructor; any change to FindXiLieKePresenter's constructor parameters
   * means updating this signature, the constructor and get() together.
   */
  public static Factory<FindXiLieKePresenter> create(Provider<FindClassHourExtraContract.FindClassHourExtraModel> modelProvider, Provider<FindClassHourExtraContract.FindClassHourExtraView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<FindClassHourEntity.CourseBean>> courseBeansProvider, Provider<FindCourseAdapter> courseAdapterProvider) {
    return new FindXiLieKePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, courseBeansProvider, courseAdapterProvider);
  }

  @Override
  public FindXiLieKePresenter get() {
    // Arguments are passed by position, so the provider order here must follow the presenter
    // constructor; each call pulls new values from all eight providers.
    return new FindXiLieKePresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), courseBeansProvider.get(), courseAdapterProvider.get());
  }
}
