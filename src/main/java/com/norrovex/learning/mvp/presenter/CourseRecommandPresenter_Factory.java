/*
 * Builds CourseRecommandPresenter objects in two stages. The constructor receives the model, the
 * view, the list of CourseRecommendedEntity items and the TakeLessonsAdapter. The error handler,
 * application, image loader and app manager are then assigned through the static helpers of
 * CourseRecommandPresenter_MembersInjector. Each get call runs createPresenter, which asks each of
 * the eight providers once. Those four later fields are set only after the constructor returns, so
 * code inside the constructor cannot rely on them.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.CourseRecommendContract;
import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.ui.adapter.TakeLessonsAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseRecommandPresenter_Factory implements Factory {
  private final Provider<CourseRecommendContract.TakeLessonsModel2> modelProvider;

  private final Provider<CourseRecommendContract.TakeLessonsView> viewProvider;

  /**
   * The list and adapter providers are separate. The constructor takes the list before the
   * adapter, which matches the order in which these two fields are declared and passed to create.
   */
  private final Provider<List<CourseRecommendedEntity>> dataListProvider;

  private final Provider<TakeLessonsAdapter> adapterProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Supplies the AppManager, and repositoryManagerProvider above supplies the ImageLoader. The
   * helper calls in createPresenter pair each one with the matching inject method by type, not by
   * name.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public CourseRecommandPresenter_Factory(
      Provider<CourseRecommendContract.TakeLessonsModel2> modelProvider,
      Provider<CourseRecommendContract.TakeLessonsView> viewProvider,
      Provider<List<CourseRecommendedEntity>> dataListProvider,
      Provider<TakeLessonsAdapter> adapterProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.dataListProvider = dataListProvider;
    this.adapterProvider = adapterProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Only stores the providers in a new factory. The order of parameters here differs from the
   * other presenter factories in this package, with the list and adapter coming third and fourth.
   */
  public static Factory<CourseRecommandPresenter> create(
      Provider<CourseRecommendContract.TakeLessonsModel2> modelProvider,
      Provider<CourseRecommendContract.TakeLessonsView> viewProvider,
      Provider<List<CourseRecommendedEntity>> dataListProvider,
      Provider<TakeLessonsAdapter> adapterProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new CourseRecommandPresenter_Factory(modelProvider, viewProvider, dataListProvider, adapterProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  public CourseRecommandPresenter createPresenter() {
    // Only four dependencies are constructor arguments. The rest are not available until the
    // injection calls below have run.
    CourseRecommandPresenter instance = new CourseRecommandPresenter(modelProvider.get(), viewProvider.get(), dataListProvider.get(), adapterProvider.get());
    // These four assignments must come after construction and before the instance is returned. If
    // one is removed, that field is left as the constructor set it, because nothing else in this
    // factory writes it.
    CourseRecommandPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CourseRecommandPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    CourseRecommandPresenter_MembersInjector.injectImageLoader(instance, repositoryManagerProvider.get());
    CourseRecommandPresenter_MembersInjector.injectAppManager(instance, imageLoaderProvider.get());
    return instance;
  }

  @Override
  public Object get() {
    // Each call constructs and fully injects a new presenter. No instance is cached between calls.
    return createPresenter();
  }
}
