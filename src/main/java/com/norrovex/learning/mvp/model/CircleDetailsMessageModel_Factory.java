/*
 * Builds CircleDetailsMessageModel objects from repository manager, Gson and Application providers
 * stored at construction. The typed create returns Factory<CircleDetailsMessageModel>, and get
 * relies on newInstance for the build, so both build the model the same way.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CircleDetailsMessageModel_Factory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CircleDetailsMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The Object return comes from implementing Factory with no type argument; callers needing the
   * model type can call newInstance.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Keeps the providers only; their values are fetched on each later build, not here.
   */
  public static Factory<CircleDetailsMessageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CircleDetailsMessageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call makes a new model and asks every provider again, in constructor order IRepositoryManager, Gson,
   * Application, so any reuse comes only from how the providers behave.
   */
  public CircleDetailsMessageModel newInstance() {
    return new CircleDetailsMessageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
