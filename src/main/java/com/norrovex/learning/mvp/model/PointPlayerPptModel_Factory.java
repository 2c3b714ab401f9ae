/*
 * Produces PointPlayerPptModel objects from a repository manager, a Gson instance and the
 * Application, each supplied by a provider. create bundles the providers into a factory. get() and
 * createModel() follow the same path: they resolve all three providers and call the model's
 * three-argument constructor, so every call yields a distinct instance.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointPlayerPptModel_Factory implements Factory<PointPlayerPptModel> {
  /**
   * Resolved inside get() or createModel(), once per model.
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PointPlayerPptModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only assigns the providers; a null provider fails later, when a model is built.
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<PointPlayerPptModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Each call returns a new factory behind the Factory interface.
    return new PointPlayerPptModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PointPlayerPptModel get() {
    // Manager, Gson and Application are fetched left to right to match the constructor's parameter
    // order. A provider exception leaves no model built.
    PointPlayerPptModel instance = new PointPlayerPptModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Duplicates get(), fresh provider calls included, so both must change whenever
   * PointPlayerPptModel's constructor does.
   */
  public PointPlayerPptModel createModel() {
    PointPlayerPptModel instance = new PointPlayerPptModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
