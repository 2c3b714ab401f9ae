/*
 * Provides NetSearchClassModel objects to Dagger, filling the constructor with a repository
 * manager, Gson and Application obtained from providers stored when the factory is constructed.
 * create returns an equivalent factory typed as Factory.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NetSearchClassModelFactory implements Factory<NetSearchClassModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NetSearchClassModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call makes a distinct NetSearchClassModel and asks each provider again, so no model
   * state carries over between calls.
   */
  @Override
  public NetSearchClassModel get() {
    return new NetSearchClassModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<NetSearchClassModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NetSearchClassModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
