/*
 * Produces PersonalHomePagePresenter instances for dependency injection, using the
 * PersonHomeContract model and View2 view. The factory keeps six providers and, whenever get or
 * newInstance runs, draws one value from each and passes them in a fixed order to the presenter
 * constructor. It holds no presenter of its own, so every call constructs a new one.
 */
package com.norrovex.learning.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norrovex.learning.mvp.contract.PersonHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Needed because the class implements the raw Factory interface, yet create returns it as a
 * parameterized Factory<PersonalHomePagePresenter>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalHomePagePresenterFactory implements Factory {
  private final Provider<PersonHomeContract.Model> modelProvider;

  private final Provider<PersonHomeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  // Yields the ImageLoader for the fifth constructor slot.
  private final Provider<ImageLoader> repositoryManagerProvider;

  // Yields the AppManager for the sixth constructor slot.
  private final Provider<AppManager> imageLoaderProvider;

  public PersonalHomePagePresenterFactory(Provider<PersonHomeContract.Model> modelProvider,
      Provider<PersonHomeContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    // Assignments only; a null provider is not caught here and surfaces as a NullPointerException
    // on the first newInstance call.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static Factory<PersonalHomePagePresenter> create(
      Provider<PersonHomeContract.Model> modelProvider,
      Provider<PersonHomeContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> repositoryManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new PersonalHomePagePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, repositoryManagerProvider, imageLoaderProvider);
  }

  public PersonalHomePagePresenter newInstance() {
    return new PersonalHomePagePresenter(modelProvider.get(), viewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), repositoryManagerProvider.get(), imageLoaderProvider.get());
  }
}
