/*
 * Builds TakeLessonsTabsPresenter objects in two stages: constructor injection for the course-type
 * model, the view, a list of CourseTypeCourseEntity and a CourseTypeCourseAdapter, then field
 * injection for the RxErrorHandler, the Application, an ImageLoader and the AppManager. The field
 * step reuses the static helpers of TakeLessonsTabsPresenterMembersInjector rather than creating
 * an injector object. All eight providers are stored up front and resolved on each get call.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.CourseTypeContract;
import com.norrovex.learning.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.learning.mvp.ui.adapter.CourseTypeCourseAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeLessonsTabsPresenterFactory implements Factory<TakeLessonsTabsPresenter> {
  private final Provider<CourseTypeContract.CourseTypeModel> modelProvider;

  private final Provider<CourseTypeContract.CourseTypeView> viewProvider;

  /**
   * The list and adapter providers sit third and fourth here, ahead of the shared services,
   * because they belong to the constructor stage and the shared services do not.
   */
  private final Provider<List<CourseTypeCourseEntity>> courseTypeListProvider;

  private final Provider<CourseTypeCourseAdapter> courseTypeAdapterProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> clientConfigProvider;

  private final Provider<AppManager> cacheProvider;

  public TakeLessonsTabsPresenterFactory(
      Provider<CourseTypeContract.CourseTypeModel> modelProvider,
      Provider<CourseTypeContract.CourseTypeView> viewProvider,
      Provider<List<CourseTypeCourseEntity>> courseTypeListProvider,
      Provider<CourseTypeCourseAdapter> courseTypeAdapterProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.courseTypeListProvider = courseTypeListProvider;
    this.courseTypeAdapterProvider = courseTypeAdapterProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TakeLessonsTabsPresenter get() {
    // The presenter's constructor runs before any of the four injected fields is set, so code in
    // that constructor sees them unset; they are only usable after get returns.
    TakeLessonsTabsPresenter instance =
        new TakeLessonsTabsPresenter(
            modelProvider.get(),
            viewProvider.get(),
            courseTypeListProvider.get(),
            courseTypeAdapterProvider.get());
    // Fields are filled in the order error handler, application, image loader, app manager; a
    // provider that throws here leaves the instance partly populated and it is never returned.
    TakeLessonsTabsPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    TakeLessonsTabsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TakeLessonsTabsPresenterMembersInjector.injectClientConfig(
        instance, clientConfigProvider.get());
    TakeLessonsTabsPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    // The returned presenter has all eight dependencies in place; each get call produces a new,
    // separately populated instance.
    return instance;
  }

  /**
   * Parameter order is constructor dependencies first, then the four field dependencies, matching
   * the constructor; no provider is called here.
   */
  public static Factory<TakeLessonsTabsPresenter> create(
      Provider<CourseTypeContract.CourseTypeModel> modelProvider,
      Provider<CourseTypeContract.CourseTypeView> viewProvider,
      Provider<List<CourseTypeCourseEntity>> courseTypeListProvider,
      Provider<CourseTypeCourseAdapter> courseTypeAdapterProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider) {
    return new TakeLessonsTabsPresenterFactory(
        modelProvider,
        viewProvider,
        courseTypeListProvider,
        courseTypeAdapterProvider,
        errorHandlerProvider,
        applicationProvider,
        clientConfigProvider,
        cacheProvider);
  }
}
