/*
 * Builds PointPlayerCommentsPresenter objects for dependency injection from eight providers: the
 * CommentContract model and View2 view, the RxErrorHandler, the Application, an ImageLoader, an
 * AppManager, a PointPlayCommentsAdapter and a list of PointPlayCommentsEntity. The constructor or
 * create stores them. Each get or newInstance call reads every provider once, in that order, and
 * passes the values positionally to the presenter constructor. No presenter is cached, so each
 * call yields a new one.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.CommentContract;
import com.norrovex.learning.mvp.model.entity.PointPlayCommentsEntity;
import com.norrovex.learning.mvp.ui.adapter.PointPlayCommentsAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The suppressions cover the raw Factory implementation and the unchecked return as
 * Factory<PointPlayerCommentsPresenter> in create.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PointPlayerCommentsPresenterFactory implements Factory {
  private final Provider<CommentContract.Model> modelProvider;

  private final Provider<CommentContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  // Supplies the ImageLoader, the fifth argument.
  private final Provider<ImageLoader> repositoryManagerProvider;

  // Supplies the AppManager, the sixth argument.
  private final Provider<AppManager> imageLoaderProvider;

  // Adapter for the comment list, passed seventh; whether this adapter and the list below are the
  // same objects across presenters depends on how these providers scope them.
  private final Provider<PointPlayCommentsAdapter> adapterProvider;

  // Comment entities, passed as the eighth and last argument.
  private final Provider<List<PointPlayCommentsEntity>> dataListProvider;

  public PointPlayerCommentsPresenterFactory(Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<PointPlayCommentsAdapter> adapterProvider,
      Provider<List<PointPlayCommentsEntity>> dataListProvider) {
    // Stored without null checks; a null provider surfaces only when newInstance calls it.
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
    return newInstance();
  }

  public static Factory<PointPlayerCommentsPresenter> create(
      Provider<CommentContract.Model> modelProvider,
      Provider<CommentContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider,
      Provider<PointPlayCommentsAdapter> adapterProvider,
      Provider<List<PointPlayCommentsEntity>> dataListProvider) {
    return new PointPlayerCommentsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider, adapterProvider, dataListProvider);
  }

  public PointPlayerCommentsPresenter newInstance() {
    return new PointPlayerCommentsPresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get(), adapterProvider.get(), dataListProvider.get());
  }
}
