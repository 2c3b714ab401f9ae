/*
 * Delivers ClassHourModel objects from a repository manager, Gson and Application provider. The
 * static create gives out the factory as Factory<ClassHourModel>, and get forwards to newInstance,
 * so the construction lives in one method.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClassHourModel_Factory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ClassHourModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Typed as Object because Factory is implemented with no type argument; newInstance returns
   * ClassHourModel directly.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Only wraps the providers; none of them is called until a model is built.
   */
  public static Factory<ClassHourModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ClassHourModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a fresh model and queries every provider anew, passing IRepositoryManager, Gson and
   * Application in constructor order, so sharing depends only on the providers.
   */
  public ClassHourModel newInstance() {
    return new ClassHourModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
