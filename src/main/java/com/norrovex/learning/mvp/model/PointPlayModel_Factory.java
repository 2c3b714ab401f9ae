/*
 * Provides PointPlayModel objects built from a repository manager, a Gson instance and the
 * Application, each pulled from a provider. create constructs the factory around the providers.
 * get() and createModel() both resolve the three providers on every call and pass them to a new
 * PointPlayModel, so no instance is reused between calls.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointPlayModel_Factory implements Factory<PointPlayModel> {
  /**
   * Looked up per model build, not when the factory is created.
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PointPlayModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Providers are stored without being called or checked; failures appear only in get() or
    // createModel().
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<PointPlayModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Creates a new factory on each call and returns it as Factory.
    return new PointPlayModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PointPlayModel get() {
    // Evaluated left to right: manager, then Gson, then Application. A throwing provider stops
    // construction before the model exists.
    PointPlayModel instance = new PointPlayModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Mirrors get() with fresh provider calls, so changes to PointPlayModel's constructor must be
   * applied to both methods.
   */
  public PointPlayModel createModel() {
    PointPlayModel instance = new PointPlayModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
