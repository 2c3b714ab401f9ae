/*
 * Supplies GraphicDetailsModel objects from three providers kept in final fields. Each get call
 * fetches one value from each provider and constructs the model with repository manager, Gson and
 * Application in that order.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GraphicDetailsModel_Factory implements Factory<GraphicDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GraphicDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GraphicDetailsModel get() {
    // Every call makes a separate model; whether the three arguments are shared across models
    // depends on the providers.
    return new GraphicDetailsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers only; nothing is fetched until get.
   */
  public static Factory<GraphicDetailsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GraphicDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
