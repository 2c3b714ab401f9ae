/*
 * Builds FreeZoneModel objects. Unlike its neighbours it takes the Application provider before the
 * Gson provider, and that order runs through the fields, the constructor, create and the model
 * constructor call in get.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FreeZoneModel_Factory implements Factory<FreeZoneModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provider<Application> and Provider<Gson> are distinct types, so arguments passed in the wrong
   * order do not compile.
   */
  public FreeZoneModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FreeZoneModel get() {
    // A new model per call, built from fresh provider values; nothing is cached.
    return new FreeZoneModel(repositoryManagerProvider.get(), applicationProvider.get(), gsonProvider.get());
  }

  public static Factory<FreeZoneModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider,
      Provider<Gson> gsonProvider) {
    return new FreeZoneModel_Factory(repositoryManagerProvider, applicationProvider, gsonProvider);
  }
}
