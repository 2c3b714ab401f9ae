/*
 * Supplies MoneyTopUpModel to Dagger by reading a repository manager, a Gson and the Application
 * from stored providers and passing them to the model's constructor. The providers never change
 * after construction, and create is the static entry point for building this factory.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MoneyTopUpModelFactory implements Factory<MoneyTopUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MoneyTopUpModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is reused: every call returns a new MoneyTopUpModel, and provider results are
   * passed on with no null checks.
   */
  @Override
  public MoneyTopUpModel get() {
    return new MoneyTopUpModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MoneyTopUpModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MoneyTopUpModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
