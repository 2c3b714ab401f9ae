/*
 * Creates TakeLessonsPresenter instances from a course-tag model and view, the four shared
 * services, a list of support-library Fragments and a list of Strings. The six common providers
 * come first, and the two lists are appended as the seventh and eighth constructor arguments. All
 * eight providers are stored by the constructor or create and resolved anew on each get call, so
 * the presenter receives whatever lists the providers hold at that moment.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.CourseTagContract;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TakeLessonsPresenterFactory implements Factory<TakeLessonsPresenter> {
  private final Provider<CourseTagContract.CourseTagModel> modelProvider;

  private final Provider<CourseTagContract.CourseTagView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> clientConfigProvider;

  private final Provider<AppManager> cacheProvider;

  /**
   * The fragment list and the title list come from separate providers; the factory does not relate
   * their sizes or contents, so any pairing between them is left to the presenter and the
   * providers.
   */
  private final Provider<List<Fragment>> fragmentListProvider;

  private final Provider<List<String>> titleListProvider;

  /**
   * Providers are kept as given and are not null-checked; a missing one surfaces only when get
   * calls it.
   */
  public TakeLessonsPresenterFactory(
      Provider<CourseTagContract.CourseTagModel> modelProvider,
      Provider<CourseTagContract.CourseTagView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider,
      Provider<List<Fragment>> fragmentListProvider,
      Provider<List<String>> titleListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.cacheProvider = cacheProvider;
    this.fragmentListProvider = fragmentListProvider;
    this.titleListProvider = titleListProvider;
  }

  @Override
  public TakeLessonsPresenter get() {
    // Each provider is queried exactly once per presenter, in argument order; a failure in one
    // stops the sequence before the constructor runs.
    return new TakeLessonsPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        clientConfigProvider.get(),
        cacheProvider.get(),
        fragmentListProvider.get(),
        titleListProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it allocates a new
   * factory and calls no provider.
   */
  public static Factory<TakeLessonsPresenter> create(
      Provider<CourseTagContract.CourseTagModel> modelProvider,
      Provider<CourseTagContract.CourseTagView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> clientConfigProvider,
      Provider<AppManager> cacheProvider,
      Provider<List<Fragment>> fragmentListProvider,
      Provider<List<String>> titleListProvider) {
    return new TakeLessonsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        clientConfigProvider,
        cacheProvider,
        fragmentListProvider,
        titleListProvider);
  }
}
