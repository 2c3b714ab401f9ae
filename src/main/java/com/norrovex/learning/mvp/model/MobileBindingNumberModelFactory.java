/*
 * Builds MobileBindingNumberModel objects for the dependency graph, taking a repository manager,
 * Gson and Application from three providers that are set once in the constructor. create is a
 * static shortcut that returns the same factory behind the Factory interface.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MobileBindingNumberModelFactory implements Factory<MobileBindingNumberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MobileBindingNumberModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call constructs a separate MobileBindingNumberModel and fetches all three dependencies
   * again, in the order the constructor expects.
   */
  @Override
  public MobileBindingNumberModel get() {
    return new MobileBindingNumberModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MobileBindingNumberModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MobileBindingNumberModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
