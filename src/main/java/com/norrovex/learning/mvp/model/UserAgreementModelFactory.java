/*
 * Produces UserAgreementModel objects on demand by reading three stored providers and passing the
 * repository manager, Gson and Application to the model's constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserAgreementModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserAgreementModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only references are kept here; no provider is asked for a value until get or newInstance is
    // called, so provider errors surface at that point.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Since Factory is implemented in its raw form, get returns Object; newInstance returns the
    // same model with its concrete type.
    return newInstance();
  }

  public static Factory<UserAgreementModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Every call yields a separate factory instance, typed as Factory<UserAgreementModel>.
    return new UserAgreementModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call returns a new model and asks every provider again, with arguments in constructor
   * order IRepositoryManager, Gson, Application, so sharing depends only on the providers.
   */
  public UserAgreementModel newInstance() {
    return new UserAgreementModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
