/*
 * Dagger factory that constructs AllTeacherPresenter entirely through its constructor, passing
 * eight values: the TeacherListContract model and view, an RxErrorHandler, the Application, an
 * ImageLoader, an AppManager, a list of AllTeacherEntity and an AllTecherAdapter. No field
 * injection follows, so everything the presenter receives from this factory arrives before its
 * constructor body runs. The factory keeps no presenter between calls.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.TeacherListContract;
import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;
import com.norrovex.learning.mvp.ui.adapter.AllTecherAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllTeacherPresenter_Factory implements Factory<AllTeacherPresenter> {
  private final Provider<TeacherListContract.TeacherListModel> modelProvider;

  private final Provider<TeacherListContract.TeacherListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This provider supplies the ImageLoader and imageLoaderProvider supplies the AppManager,
   * matching the fifth and sixth constructor parameters by type rather than by field name.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> imageLoaderProvider;

  /**
   * The list provider is seventh and the adapter provider eighth, in the constructor, in get() and
   * in create().
   */
  private final Provider<List<AllTeacherEntity>> listProvider;

  private final Provider<AllTecherAdapter> adapterProvider;

  public AllTeacherPresenter_Factory(
      Provider<TeacherListContract.TeacherListModel> modelProvider,
      Provider<TeacherListContract.TeacherListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<List<AllTeacherEntity>> listProvider,
      Provider<AllTecherAdapter> adapterProvider) {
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
  public AllTeacherPresenter get() {
    // Returns a new presenter each call; all eight providers are read once, in the order listed.
    return new AllTeacherPresenter(
        modelProvider.get(),
        viewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        imageLoaderProvider.get(),
        listProvider.get(),
        adapterProvider.get());
  }

  public static Factory<AllTeacherPresenter> create(
      Provider<TeacherListContract.TeacherListModel> modelProvider,
      Provider<TeacherListContract.TeacherListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<List<AllTeacherEntity>> listProvider,
      Provider<AllTecherAdapter> adapterProvider) {
    // Static shortcut that forwards all eight providers, in the same order, to the public
    // constructor.
    return new AllTeacherPresenter_Factory(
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
