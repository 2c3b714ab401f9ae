/*
 * Supplies UserModel objects on demand, reading the repository manager, Gson and Application from
 * three stored providers and passing them to the model's constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The providers are kept without being called; values are fetched only when get or newInstance
    // runs, so any provider failure shows up there.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // The raw Factory type makes get return Object; it simply forwards to the typed newInstance.
    return newInstance();
  }

  public static Factory<UserModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Returns a new factory per call, typed as Factory<UserModel>.
    return new UserModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Every call makes a separate UserModel and queries each provider again, passing IRepositoryManager, Gson and
   * Application in constructor order, so reuse depends on the providers.
   */
  public UserModel newInstance() {
    return new UserModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
