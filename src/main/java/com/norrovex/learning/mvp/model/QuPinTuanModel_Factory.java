/*
 * Creates QuPinTuanModel objects from three providers: a repository manager, a Gson instance and
 * the Application. create stores the providers in a new factory. get() and createModel() both pull
 * a current value from every provider and pass the three to the model's constructor, returning a
 * new, uncached instance on each call.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuPinTuanModel_Factory implements Factory<QuPinTuanModel> {
  /**
   * Asked for its value only when a model is being built.
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public QuPinTuanModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The providers are kept without being called or checked, so a null one fails only in get() or
    // createModel().
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<QuPinTuanModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Returns a new factory for the providers, typed as Factory.
    return new QuPinTuanModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public QuPinTuanModel get() {
    // Arguments are evaluated left to right: manager, Gson, Application. An exception from one
    // provider means no model is constructed.
    QuPinTuanModel instance = new QuPinTuanModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Builds a model the same way get() does, with new provider calls, so the two must be kept
   * identical.
   */
  public QuPinTuanModel createModel() {
    QuPinTuanModel instance = new QuPinTuanModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
