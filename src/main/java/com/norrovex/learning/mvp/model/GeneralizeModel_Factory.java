/*
 * Makes GeneralizeModel objects: each get call reads the repository manager, Gson and Application
 * providers once and passes those values to the constructor in that order.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GeneralizeModel_Factory implements Factory<GeneralizeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GeneralizeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GeneralizeModel get() {
    // No instance is kept, so repeated calls give separate models; whether their arguments are
    // shared depends on the providers.
    return new GeneralizeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static Factory<GeneralizeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GeneralizeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
