/*
 * Builds LoginWayModel objects for Dagger from three injected providers: repository manager, Gson
 * and Application. The providers are stored once when the factory is constructed, and each request
 * for a model reads them again and feeds the results into the LoginWayModel constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginWayModelFactory implements Factory<LoginWayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LoginWayModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No caching here: two calls give two distinct LoginWayModel objects, though they may share
   * dependencies if the providers return shared instances.
   */
  @Override
  public LoginWayModel get() {
    return new LoginWayModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<LoginWayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginWayModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
