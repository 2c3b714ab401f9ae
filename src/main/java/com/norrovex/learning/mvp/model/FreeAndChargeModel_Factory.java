/*
 * Creates FreeAndChargeModel objects, asking the repository manager, Gson and Application
 * providers once per get call and passing the values to the constructor in that order.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FreeAndChargeModel_Factory implements Factory<FreeAndChargeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FreeAndChargeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FreeAndChargeModel get() {
    // Each call returns a new model; the factory keeps no instance, so any sharing comes from the
    // providers.
    return new FreeAndChargeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; values are fetched later, in get.
   */
  public static Factory<FreeAndChargeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FreeAndChargeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
