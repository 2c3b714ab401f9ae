/*
 * Creates HomeObjectTabModel objects: get asks the repository manager, Gson and Application
 * providers for one value each and passes them to the constructor in that order.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeObjectTabModel_Factory implements Factory<HomeObjectTabModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeObjectTabModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeObjectTabModel get() {
    // The factory caches nothing, so each call yields a new model.
    return new HomeObjectTabModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Keeps the providers as given and calls none of them until a model is requested.
   */
  public static Factory<HomeObjectTabModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeObjectTabModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
