/*
 * Builds AllCoursesPresenter instances in two steps: the constructor receives six values from
 * providers, and then an AllCoursesadapter and a list of FindClassHourEntity.DataListBean are
 * assigned through AllCoursesPresenter_MembersInjector. The class implements the raw Factory type,
 * so get() is typed Object, while the static create() hands back the same object typed as
 * Factory<AllCoursesPresenter>. newInstance() carries the real work and is public, so it can be
 * called directly for a typed result.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.ClassHourContract;
import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.AllCoursesadapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppresses the unchecked and raw-type warnings that arise from implementing Factory without a
 * type argument.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllCoursesPresenter_Factory implements Factory {
  private final Provider<ClassHourContract.Model> modelProvider;

  private final Provider<ClassHourContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  // This provider supplies the ImageLoader, and imageLoaderProvider below supplies the AppManager;
  // they are passed as the fifth and sixth constructor arguments in that order.
  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> imageLoaderProvider;

  private final Provider<AllCoursesadapter> adapterProvider;

  private final Provider<List<FindClassHourEntity.DataListBean>> dataListProvider;

  public AllCoursesPresenter_Factory(Provider<ClassHourContract.Model> modelProvider,
      Provider<ClassHourContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider, Provider<AllCoursesadapter> adapterProvider,
      Provider<List<FindClassHourEntity.DataListBean>> dataListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adapterProvider = adapterProvider;
    this.dataListProvider = dataListProvider;
  }

  @Override
  public Object get() {
    // Delegates to newInstance(), so each call yields a separate, fully injected presenter.
    return newInstance();
  }

  public static Factory<AllCoursesPresenter> create(Provider<ClassHourContract.Model> modelProvider,
      Provider<ClassHourContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider, Provider<AllCoursesadapter> adapterProvider,
      Provider<List<FindClassHourEntity.DataListBean>> dataListProvider) {
    return new AllCoursesPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider, adapterProvider, dataListProvider);
  }

  public AllCoursesPresenter newInstance() {
    AllCoursesPresenter instance = new AllCoursesPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get());
    // Field injection runs only after the constructor returns, so code inside the
    // AllCoursesPresenter constructor cannot see the adapter or list assigned here.
    AllCoursesPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    AllCoursesPresenter_MembersInjector.injectDataList(instance, dataListProvider.get());
    return instance;
  }
}
