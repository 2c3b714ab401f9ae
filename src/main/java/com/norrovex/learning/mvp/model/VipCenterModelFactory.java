/*
 * Builds VipCenterModel objects on demand, handing the repository manager, Gson and Application
 * from three stored providers to the model's constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VipCenterModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VipCenterModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor holds on to the providers without calling them; values are fetched only when
    // get or newInstance runs, where a provider failure would surface.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // The raw Factory type forces get to return Object, so it forwards to the typed newInstance.
    return newInstance();
  }

  public static Factory<VipCenterModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each call builds and returns a new factory, typed as Factory<VipCenterModel>.
    return new VipCenterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Every call yields a new model; each provider is asked again, and the values go in constructor
   * order IRepositoryManager, Gson, Application.
   */
  public VipCenterModel newInstance() {
    return new VipCenterModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
