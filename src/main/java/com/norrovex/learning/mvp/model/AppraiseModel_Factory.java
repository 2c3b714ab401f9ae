/*
 * Produces AppraiseModel objects from repository manager, Gson and Application providers kept in
 * final fields. The static create returns the factory as Factory<AppraiseModel>, and get delegates
 * to newInstance for the construction.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory is used without a type argument here, which is why get returns Object; newInstance gives
 * the AppraiseModel type directly.
 */
public final class AppraiseModel_Factory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppraiseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Only stores the providers; none of them is called until a model is requested.
   */
  public static Factory<AppraiseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppraiseModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call makes a separate model and asks every provider again, passing IRepositoryManager, Gson and
   * Application in constructor order, so reuse comes only from the providers.
   */
  public AppraiseModel newInstance() {
    return new AppraiseModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
