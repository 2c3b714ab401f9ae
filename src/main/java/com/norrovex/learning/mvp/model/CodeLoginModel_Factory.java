/*
 * Creates CodeLoginModel objects from three providers held in final fields. The static create
 * returns the factory typed as Factory<CodeLoginModel>, and get only calls newInstance, so any
 * change to the construction belongs there.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CodeLoginModel_Factory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CodeLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Declared as Object since the implemented Factory has no type argument; a typed caller can use
   * newInstance.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * The providers are stored, not called; each is asked for a value once per model later built.
   */
  public static Factory<CodeLoginModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CodeLoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Every call returns a new model and asks each provider again, with arguments in constructor
   * order IRepositoryManager, Gson, Application, so any sharing comes from the providers.
   */
  public CodeLoginModel newInstance() {
    return new CodeLoginModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
