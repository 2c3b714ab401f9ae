/*
 * Builds CourseDetailClassHourPresenter objects for Dagger from eight providers. Besides the usual
 * contract model, contract view and framework objects, it also receives a List of
 * LesstionHourEntity and a LesstionHourAdapter. The providers are stored unchanged by create or
 * the constructor. Each get or newInstance call reads all eight once, in field order, and passes
 * them to the presenter's constructor, giving a new presenter per request.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.LessonHourContract;
import com.norrovex.learning.mvp.model.entity.LesstionHourEntity;
import com.norrovex.learning.mvp.ui.adapter.LesstionHourAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseDetailClassHourPresenter_Factory implements Factory<CourseDetailClassHourPresenter> {
  /**
   * Supplies the LessonHourContract.LessonHourModel value, passed as the first constructor
   * argument.
   */
  private final Provider<LessonHourContract.LessonHourModel> viewProvider;
  /**
   * Supplies the LessonHourContract.LessonHourView value, passed second.
   */
  private final Provider<LessonHourContract.LessonHourView> modelProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * An ImageLoader provider; its value is the fifth argument.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;
  private final Provider<AppManager> appManagerProvider;
  /**
   * Supplies the List of LesstionHourEntity handed to the presenter as its seventh argument;
   * whether this is the same list on each call depends on how the provider is bound.
   */
  private final Provider<List<LesstionHourEntity>> hourEntitiesProvider;
  /**
   * Supplies the LesstionHourAdapter, the eighth and last constructor argument.
   */
  private final Provider<LesstionHourAdapter> adapterProvider;

  public CourseDetailClassHourPresenter_Factory(
      Provider<LessonHourContract.LessonHourModel> viewProvider,
      Provider<LessonHourContract.LessonHourView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<LesstionHourEntity>> hourEntitiesProvider,
      Provider<LesstionHourAdapter> adapterProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.hourEntitiesProvider = hourEntitiesProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Takes the same eight providers in the same order as the constructor and stores them without
   * calling any.
   */
  public static Factory<CourseDetailClassHourPresenter> create(
      Provider<LessonHourContract.LessonHourModel> viewProvider,
      Provider<LessonHourContract.LessonHourView> modelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<LesstionHourEntity>> hourEntitiesProvider,
      Provider<LesstionHourAdapter> adapterProvider) {
    return new CourseDetailClassHourPresenter_Factory(
        viewProvider,
        modelProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        appManagerProvider,
        hourEntitiesProvider,
        adapterProvider);
  }

  @Override
  public CourseDetailClassHourPresenter get() {
    return newInstance();
  }

  public CourseDetailClassHourPresenter newInstance() {
    // All eight values are fetched in one pass, left to right. The list and adapter come last, so
    // their positions must stay in step with the CourseDetailClassHourPresenter constructor if
    // either is moved.
    return new CourseDetailClassHourPresenter(
        viewProvider.get(),
        modelProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        appManagerProvider.get(),
        hourEntitiesProvider.get(),
        adapterProvider.get());
  }
}
