/*
 * Produces CompileModel objects from repository manager, Gson and Application providers. The
 * static create hands out the factory as Factory<CompileModel>, and get defers to newInstance,
 * which is the only place the model is built.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompileModel_Factory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CompileModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns Object because Factory is implemented without a type argument; newInstance yields
   * CompileModel itself.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Wraps the providers without calling them, so making the factory fetches no values.
   */
  public static Factory<CompileModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CompileModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call makes a separate CompileModel and queries every provider anew, in constructor order
   * IRepositoryManager, Gson, Application, so reuse depends on the providers.
   */
  public CompileModel newInstance() {
    return new CompileModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
