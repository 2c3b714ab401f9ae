/*
 * Creates VIPBuyModel objects on demand from three stored providers, passing the repository
 * manager, Gson and Application to the model's constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VIPBuyModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VIPBuyModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Storing the providers queries none of them; values are fetched only when get or newInstance
    // runs, so provider failures appear at that point.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // As the raw Factory type is implemented, get returns Object; call newInstance for a result
    // already typed as VIPBuyModel.
    return newInstance();
  }

  public static Factory<VIPBuyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // A separate factory is built on each call and returned as Factory<VIPBuyModel>.
    return new VIPBuyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call creates a new model and asks every provider anew, in constructor order IRepositoryManager, Gson,
   * Application, so any sharing comes from how the providers behave.
   */
  public VIPBuyModel newInstance() {
    return new VIPBuyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
