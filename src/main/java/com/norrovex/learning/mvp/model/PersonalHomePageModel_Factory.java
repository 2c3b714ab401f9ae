/*
 * Builds PersonalHomePageModel objects from three providers: repository manager, Gson and
 * Application. create packages the providers into a factory. get(), required by the Factory
 * contract, and createModel() both resolve all three providers and construct a new model with
 * them. Neither method keeps the model it returns, so each call gives a separate instance.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonalHomePageModel_Factory implements Factory<PersonalHomePageModel> {
  /**
   * Called once for each model built, never during factory construction.
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PersonalHomePageModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only records the providers; a null one surfaces as a NullPointerException when a model is
    // built.
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<PersonalHomePageModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Returns a new factory around the providers, exposed only as Factory.
    return new PersonalHomePageModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PersonalHomePageModel get() {
    // Arguments are resolved left to right in the order the model's constructor expects. An
    // exception from a provider leaves no partially built model.
    PersonalHomePageModel instance = new PersonalHomePageModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Identical construction to get(), with its own fresh provider calls; any change to one must be
   * mirrored in the other.
   */
  public PersonalHomePageModel createModel() {
    PersonalHomePageModel instance = new PersonalHomePageModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
