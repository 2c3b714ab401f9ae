/*
 * Produces LiveIntroduceModel objects from a repository manager, a Gson instance and the
 * Application, each obtained through its own provider. create stores the three providers in a
 * factory. get() resolves them in order and passes them straight to the model's constructor, so
 * every call yields a separate model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LiveIntroduceModel_Factory implements Factory<LiveIntroduceModel> {
  /**
   * Not called until get(), so the dependency is looked up per model rather than once per factory.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LiveIntroduceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Stores the providers without calling them; a null one surfaces only as a
    // NullPointerException in get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveIntroduceModel get() {
    // The argument order must match LiveIntroduceModel's constructor: repository manager, Gson,
    // Application. They are fetched left to right, and an exception from one provider stops the
    // others from being asked.
    return new LiveIntroduceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<LiveIntroduceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each call makes a new factory; no instance is cached or shared between calls.
    return new LiveIntroduceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
