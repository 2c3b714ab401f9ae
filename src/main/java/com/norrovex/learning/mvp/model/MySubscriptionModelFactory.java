/*
 * Creates MySubscriptionModel instances for the dependency graph from three providers, repository
 * manager, Gson and Application, captured when the factory is built. Each model request reads all
 * three again; create builds the same factory through a static call.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MySubscriptionModelFactory implements Factory<MySubscriptionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MySubscriptionModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments are evaluated left to right, so the repository manager is fetched first, then Gson,
   * then Application, before a new MySubscriptionModel is built.
   */
  @Override
  public MySubscriptionModel get() {
    return new MySubscriptionModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MySubscriptionModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MySubscriptionModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
