/*
 * Creates LookMorePintuanModel instances for the dependency graph by pulling a repository manager,
 * Gson and Application from its providers. The three providers are set once at construction, and
 * create offers the same construction through a static call that returns the Factory interface
 * type.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LookMorePintuanModelFactory implements Factory<LookMorePintuanModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LookMorePintuanModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Providers are read left to right on every call, and their results go straight into a new
   * LookMorePintuanModel with no null checks or reuse.
   */
  @Override
  public LookMorePintuanModel get() {
    return new LookMorePintuanModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<LookMorePintuanModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LookMorePintuanModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
