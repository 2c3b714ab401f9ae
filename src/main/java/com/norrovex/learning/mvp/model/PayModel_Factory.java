/*
 * Supplies PayModel objects built from a repository manager, a Gson instance and the Application,
 * each taken from its provider at build time. create wraps the three providers. get() and the
 * parallel createModel() each fetch all three and call PayModel's constructor, returning a new
 * instance per call without caching it.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
  /**
   * Queried in get() and createModel(), never when the factory is constructed.
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PayModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Stores the providers as given; a null one fails only when a model is requested.
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<PayModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Produces a new factory per call, typed as Factory.
    return new PayModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PayModel get() {
    // Providers are called left to right: manager, Gson, Application. If one throws, no PayModel
    // is created.
    PayModel instance = new PayModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Builds the model exactly as get() does, with fresh provider calls, so keep both in step.
   */
  public PayModel createModel() {
    PayModel instance = new PayModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
