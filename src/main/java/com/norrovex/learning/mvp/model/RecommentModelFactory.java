/*
 * Creates RecommentModel instances from three stored providers, a repository manager, a Gson and
 * the Application, by passing their current values to the model constructor. create is a static
 * shortcut for the constructor. get and createModel share one body, so any change to how the model
 * is built must be made in both.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecommentModelFactory implements Factory<RecommentModel> {
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public RecommentModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<RecommentModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RecommentModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public RecommentModel get() {
    // Whether the three arguments are shared or new objects is up to the providers, since this
    // factory adds no caching.
    RecommentModel instance = new RecommentModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  public RecommentModel createModel() {
    RecommentModel instance = new RecommentModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
