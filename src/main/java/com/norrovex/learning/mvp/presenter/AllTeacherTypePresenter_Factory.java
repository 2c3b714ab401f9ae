/*
 * Builds AllTeacherTypePresenter instances for Dagger in two stages: eight provider values go to
 * the constructor, and then four of them, the error handler, Application, ImageLoader and
 * AppManager, are handed again to static methods of AllTeacherTypePresenterMembersInjector.
 * Because the second stage calls those providers a second time, get() queries four of the eight
 * providers twice per presenter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.QuestionTypeContract;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.ui.adapter.AllTeacherTypeAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllTeacherTypePresenter_Factory implements Factory<AllTeacherTypePresenter> {
  private final Provider<QuestionTypeContract.QuestionTypeModel> modelProvider;

  private final Provider<QuestionTypeContract.QuestionTypeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader even though the name mentions a repository manager;
   * imageLoaderProvider in turn supplies the AppManager.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> imageLoaderProvider;

  private final Provider<List<CourseRecommendedEntity>> listProvider;

  private final Provider<AllTeacherTypeAdapter> adapterProvider;

  public AllTeacherTypePresenter_Factory(
      Provider<QuestionTypeContract.QuestionTypeModel> modelProvider,
      Provider<QuestionTypeContract.QuestionTypeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<List<CourseRecommendedEntity>> listProvider,
      Provider<AllTeacherTypeAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AllTeacherTypePresenter get() {
    // Constructor injection comes first, so the presenter's constructor runs before any of the
    // member-injector calls below.
    AllTeacherTypePresenter instance =
        new AllTeacherTypePresenter(
            modelProvider.get(),
            viewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            imageLoaderProvider.get(),
            listProvider.get(),
            adapterProvider.get());
    // These arguments come from fresh get() calls rather than reusing the constructor's arguments,
    // so with an unscoped provider the constructor and the injector method can receive two
    // distinct objects.
    AllTeacherTypePresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    AllTeacherTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader from repositoryManagerProvider goes to injectRepositoryManager, and on the
    // next line the AppManager from imageLoaderProvider goes to injectImageLoader.
    AllTeacherTypePresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    AllTeacherTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The model, view, list and adapter providers are each read only once, in the constructor
    // call.
    return instance;
  }

  public static Factory<AllTeacherTypePresenter> create(
      Provider<QuestionTypeContract.QuestionTypeModel> modelProvider,
      Provider<QuestionTypeContract.QuestionTypeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<List<CourseRecommendedEntity>> listProvider,
      Provider<AllTeacherTypeAdapter> adapterProvider) {
    // Same as the public constructor; providers must follow the eight-slot order shown.
    return new AllTeacherTypePresenter_Factory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider,
        listProvider,
        adapterProvider);
  }
}
