/*
 * Produces a RegisterModel by reading a repository manager, a Gson and the Application from
 * providers and passing them to the model's constructor. Callers obtain the factory through the
 * static create, then call get; createModel repeats get's body.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterModelFactory implements Factory<RegisterModel> {
  /**
   * The three providers are fixed at construction and are read only when a model is requested, not
   * when the factory is made.
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public RegisterModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<RegisterModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new RegisterModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public RegisterModel get() {
    RegisterModel instance = new RegisterModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  public RegisterModel createModel() {
    RegisterModel instance = new RegisterModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
