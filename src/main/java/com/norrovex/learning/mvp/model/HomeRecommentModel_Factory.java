/*
 * Builds HomeRecommentModel objects on demand from three providers: a repository manager, a Gson
 * instance and the Application. The static create method wraps the providers in a factory. Each
 * later get() call pulls one value from every provider and hands them to a new model's
 * constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomeRecommentModel_Factory implements Factory<HomeRecommentModel> {
  /**
   * Held unresolved until get(), which asks it again on every call, so the model receives whatever
   * the provider returns at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeRecommentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers and calls none of them, so a null provider goes unnoticed until
    // get() throws NullPointerException.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeRecommentModel get() {
    // Java evaluates these arguments left to right, so the repository manager is fetched first,
    // then Gson, then Application. If any provider throws, no model is built.
    return new HomeRecommentModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory object, typed as the Factory interface.
   */
  public static Factory<HomeRecommentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeRecommentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
