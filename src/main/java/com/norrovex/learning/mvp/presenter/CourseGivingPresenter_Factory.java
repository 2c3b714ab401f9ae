/*
 * Builds CourseGivingPresenter objects by constructor injection from eight providers: the
 * giving-user model and view, the error handler, the application, the image loader, the app
 * manager, the adapter and a list of GivingUserEntity items. create only stores the providers in a
 * new factory. Each get call runs createPresenter, which takes one value from every provider and
 * passes them in constructor order. No field injection follows, so everything the presenter
 * receives arrives through its constructor. No built presenter is kept, so every get call
 * constructs a new one.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.GivingUserContract;
import com.norrovex.learning.mvp.model.entity.GivingUserEntity;
import com.norrovex.learning.mvp.ui.adapter.GivingUserAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseGivingPresenter_Factory implements Factory {
  private final Provider<GivingUserContract.GivingUserModel> modelProvider;

  private final Provider<GivingUserContract.GivingUserView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, passed as the fifth constructor argument, while imageLoaderProvider
   * below supplies the AppManager, passed sixth. Swapping these two when editing would not
   * compile, because the types differ.
   */
  private final Provider<ImageLoader> repositoryManagerProvider;

  private final Provider<AppManager> imageLoaderProvider;

  private final Provider<GivingUserAdapter> adapterProvider;

  /**
   * The list and the adapter come from separate providers. Whether the adapter displays this same
   * list object depends on how those providers are bound, not on anything in this factory.
   */
  private final Provider<List<GivingUserEntity>> dataListProvider;

  public CourseGivingPresenter_Factory(Provider<GivingUserContract.GivingUserModel> modelProvider,
      Provider<GivingUserContract.GivingUserView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<GivingUserAdapter> adapterProvider, Provider<List<GivingUserEntity>> dataListProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.adapterProvider = adapterProvider;
    this.dataListProvider = dataListProvider;
  }

  /**
   * Wraps the providers without asking any of them for a value. Work happens only when get is
   * called on the returned factory.
   */
  public static Factory<CourseGivingPresenter> create(
      Provider<GivingUserContract.GivingUserModel> modelProvider,
      Provider<GivingUserContract.GivingUserView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<GivingUserAdapter> adapterProvider, Provider<List<GivingUserEntity>> dataListProvider) {
    return new CourseGivingPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider,
        applicationProvider, repositoryManagerProvider, imageLoaderProvider, adapterProvider,
        dataListProvider);
  }

  public CourseGivingPresenter createPresenter() {
    // Java evaluates arguments left to right, so the providers are asked in exactly this order. If
    // one of them throws, the constructor never runs and no presenter is returned.
    CourseGivingPresenter instance =
        new CourseGivingPresenter(
            modelProvider.get(),
            viewProvider.get(),
            rxErrorHandlerProvider.get(),
            applicationProvider.get(),
            repositoryManagerProvider.get(),
            imageLoaderProvider.get(),
            adapterProvider.get(),
            dataListProvider.get());
    return instance;
  }

  @Override
  public Object get() {
    // Declared to return Object because the class implements Factory without a type argument.
    // Through the Factory<CourseGivingPresenter> returned by create, the result comes back already
    // typed as the presenter.
    return createPresenter();
  }
}
