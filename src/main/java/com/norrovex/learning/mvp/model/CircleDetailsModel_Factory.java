/*
 * Creates CircleDetailsModel objects. The constructor stores three providers, create returns the
 * factory as Factory<CircleDetailsModel>, and get passes straight to newInstance, the one place
 * the model is constructed.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The class implements Factory untyped, so get's declared result is Object rather than
 * CircleDetailsModel.
 */
public final class CircleDetailsModel_Factory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Makes the factory without touching the providers; the first provider calls happen on the first
   * get or newInstance.
   */
  public static Factory<CircleDetailsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A separate model comes from every call, with each provider asked again and values passed in
   * constructor order IRepositoryManager, Gson, Application; sharing depends on the providers.
   */
  public CircleDetailsModel newInstance() {
    return new CircleDetailsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
