/*
 * Builds FindObjectPresenter objects through the constructor alone. The model and view are taken
 * from FindClassHourAltContract, and the list holds FindClassHourEntity.LessionBean items shown
 * through a FindClassHourAdapter. The other four dependencies are the error handler, application,
 * image loader and app manager. create only stores the eight providers. Each get call runs
 * createPresenter, which asks each provider once, in argument order, and returns the new
 * presenter. No instance is cached.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.FindClassHourAltContract;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.FindClassHourAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindObjectPresenter_Factory implements Factory {
  private final Provider<FindClassHourAltContract.FindClassHourAltModel> modelProvider;

  private final Provider<FindClassHourAltContract.FindClassHourAltView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager, passed sixth, while repositoryManagerProvider above supplies the
   * ImageLoader, passed fifth, so the provider names do not match their types.
   */
  private final Provider<AppManager> imageLoaderProvider;

  /**
   * Supplies the lesson list, which uses a nested type of FindClassHourEntity, the same entity
   * class FindLiveHomePresenter_Factory draws its teacher list from. The list and the adapter come
   * from separate providers.
   */
  private final Provider<List<FindClassHourEntity.LessionBean>> dataListProvider;

  private final Provider<FindClassHourAdapter> adapterProvider;

  public FindObjectPresenter_Factory(
      Provider<FindClassHourAltContract.FindClassHourAltModel> modelProvider,
      Provider<FindClassHourAltContract.FindClassHourAltView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<List<FindClassHourEntity.LessionBean>> dataListProvider,
      Provider<FindClassHourAdapter> adapterProvider) {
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
   * Returns a factory holding these providers without calling any of them. Parameter order matches
   * the constructor call in createPresenter, with the list before the adapter.
   */
  public static Factory<FindObjectPresenter> create(
      Provider<FindClassHourAltContract.FindClassHourAltModel> modelProvider,
      Provider<FindClassHourAltContract.FindClassHourAltView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<List<FindClassHourEntity.LessionBean>> dataListProvider,
      Provider<FindClassHourAdapter> adapterProvider) {
    return new FindObjectPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        repositoryManagerProvider,
        imageLoaderProvider,
        dataListProvider,
        adapterProvider);
  }

  public FindObjectPresenter createPresenter() {
    // A provider that throws stops the build before the constructor runs. Because nothing is
    // injected after construction, the returned presenter already holds all eight values.
    return new FindObjectPresenter(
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
    // Each call returns a newly built FindObjectPresenter typed as Object. Through the
    // Factory<FindObjectPresenter> returned by create, the value arrives already typed.
    return createPresenter();
  }
}
