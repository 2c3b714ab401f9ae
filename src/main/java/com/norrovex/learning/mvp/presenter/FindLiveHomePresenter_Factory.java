/*
 * Builds FindLiveHomePresenter objects from eight providers through the constructor alone. The
 * values are the FindClassHourContract model and view, the error handler, the application, the
 * image loader, the app manager, a list of FindClassHourEntity.TeacherVoBean items and a
 * FindLiveHomeAdapter. create stores the providers. Each get call runs createPresenter, which asks
 * every provider once and returns the new presenter directly, with no field injection step. Each
 * call yields a separate presenter.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.FindClassHourContract;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.FindLiveHomeAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindLiveHomePresenter_Factory implements Factory {
  private final Provider<FindClassHourContract.FindClassHourModel> modelProvider;

  private final Provider<FindClassHourContract.FindClassHourView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager, while repositoryManagerProvider above supplies the ImageLoader. The
   * constructor takes them in that order, as its fifth and sixth arguments.
   */
  private final Provider<AppManager> imageLoaderProvider;

  /**
   * Supplies the teacher list handed to the presenter. It comes from a different provider than the
   * adapter, so any sharing between the two is decided by their bindings.
   */
  private final Provider<List<FindClassHourEntity.TeacherVoBean>> dataListProvider;

  private final Provider<FindLiveHomeAdapter> adapterProvider;

  public FindLiveHomePresenter_Factory(Provider<FindClassHourContract.FindClassHourModel> modelProvider,
      Provider<FindClassHourContract.FindClassHourView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<List<FindClassHourEntity.TeacherVoBean>> dataListProvider,
      Provider<FindLiveHomeAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.dataListProvider = dataListProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Wraps the providers in a new factory without calling any of them. The list and adapter are the
   * last two parameters, unlike in CourseRecommandPresenter_Factory, where they come third and
   * fourth.
   */
  public static Factory<FindLiveHomePresenter> create(
      Provider<FindClassHourContract.FindClassHourModel> modelProvider,
      Provider<FindClassHourContract.FindClassHourView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<List<FindClassHourEntity.TeacherVoBean>> dataListProvider,
      Provider<FindLiveHomeAdapter> adapterProvider) {
    return new FindLiveHomePresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider,
        dataListProvider,
        adapterProvider);
  }

  public FindLiveHomePresenter createPresenter() {
    // The constructor result is returned directly because nothing is injected afterwards.
    // Arguments are evaluated left to right, so the adapter provider is asked last, after the list
    // provider.
    return new FindLiveHomePresenter(
        modelProvider.get(),
        viewProvider.get(),
        rxErrorHandlerProvider.get(),
        applicationProvider.get(),
        repositoryManagerProvider.get(),
        imageLoaderProvider.get(),
        dataListProvider.get(),
        adapterProvider.get());
  }

  @Override
  public Object get() {
    // Each call builds a new presenter. The Object return type comes from the raw Factory
    // interface, and the factory returned by create gives it typed.
    return createPresenter();
  }
}
