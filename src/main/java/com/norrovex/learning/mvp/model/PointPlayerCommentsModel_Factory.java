/*
 * Supplies PointPlayerCommentsModel objects from three providers: a repository manager, Gson and
 * the Application. create wraps the providers in a factory. get() and createModel() both request a
 * value from each provider and pass the three to the model's constructor. Each call therefore
 * returns a separate model built from whatever the providers currently return.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointPlayerCommentsModel_Factory implements Factory<PointPlayerCommentsModel> {
  /**
   * Each provider is asked only while a model is being built.
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PointPlayerCommentsModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Nothing is resolved here; a null provider is only discovered when a model is requested.
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<PointPlayerCommentsModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Returns a new factory per call, typed as the Factory interface.
    return new PointPlayerCommentsModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PointPlayerCommentsModel get() {
    // Provider calls happen left to right in constructor order. If one throws, no
    // PointPlayerCommentsModel is created and later providers are not asked.
    PointPlayerCommentsModel instance = new PointPlayerCommentsModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Same steps as get(), including new provider calls, so keep the two argument lists identical.
   */
  public PointPlayerCommentsModel createModel() {
    PointPlayerCommentsModel instance = new PointPlayerCommentsModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
