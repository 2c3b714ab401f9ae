/*
 * Builds TeacherTypeModel objects on demand from three stored providers, passing the repository
 * manager, Gson and Application straight to the model's constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherTypeModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TeacherTypeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor only keeps the providers; nothing is fetched until get or newInstance runs,
    // so any provider failure appears there, not here.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Because the raw Factory type is implemented, get returns Object; newInstance gives the same
    // result with its real type.
    return newInstance();
  }

  public static Factory<TeacherTypeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each call returns a new factory, typed as Factory<TeacherTypeModel> for the caller.
    return new TeacherTypeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model and asks every provider again, passing values in constructor
   * order IRepositoryManager, Gson, Application, so any sharing comes from the providers.
   */
  public TeacherTypeModel newInstance() {
    return new TeacherTypeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
