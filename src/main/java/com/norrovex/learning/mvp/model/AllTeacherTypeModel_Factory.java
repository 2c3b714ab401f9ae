/*
 * Supplies AllTeacherTypeModel objects from three stored providers. The static create hands the
 * factory out typed as Factory<AllTeacherTypeModel>, and get forwards to newInstance, where the
 * model is actually built.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The implemented Factory carries no type argument, so get is declared to return Object; a caller
 * holding this class directly can use newInstance for a typed result.
 */
public final class AllTeacherTypeModel_Factory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AllTeacherTypeModel_Factory(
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
   * Nothing is fetched here; the providers are first queried when get or newInstance runs.
   */
  public static Factory<AllTeacherTypeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AllTeacherTypeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call returns a new model, with every provider asked again and its value passed in
   * constructor order IRepositoryManager, Gson, Application; reuse depends on the providers.
   */
  public AllTeacherTypeModel newInstance() {
    return new AllTeacherTypeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
