/*
 * Creates OneToOneStudentActivityModel objects from a repository manager, Gson and Application
 * provider. create only packages the providers. Both get(), which the Factory contract requires,
 * and the extra createModel() method fetch all three values anew and call the model's
 * three-argument constructor. The two methods build models identically, and neither caches its
 * result.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OneToOneStudentActivityModel_Factory implements Factory<OneToOneStudentActivityModel> {
  /**
   * Each provider is queried only when a model is built, never in the constructor.
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OneToOneStudentActivityModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Keeps the providers as given; no null check, so a missing provider fails in get() or
    // createModel().
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<OneToOneStudentActivityModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Wraps the providers in a new factory and exposes it as Factory.
    return new OneToOneStudentActivityModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public OneToOneStudentActivityModel get() {
    // Arguments are resolved left to right: manager, then Gson, then Application. If one provider
    // throws, no model is created.
    OneToOneStudentActivityModel instance = new OneToOneStudentActivityModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Builds a model the same way as get(), calling all three providers again, so each call returns
   * a distinct instance. Its argument list must be kept in step with get().
   */
  public OneToOneStudentActivityModel createModel() {
    OneToOneStudentActivityModel instance = new OneToOneStudentActivityModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
