/*
 * Builds a QuestionDetailsModel for Dagger by taking a repository manager, a Gson and the
 * Application from three providers and passing them to its constructor. The static create wraps
 * the providers in a new factory. get and createModel then do the same construction, and each call
 * yields a new model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionDetailsModelFactory implements Factory<QuestionDetailsModel> {
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public QuestionDetailsModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<QuestionDetailsModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new QuestionDetailsModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public QuestionDetailsModel get() {
    // Providers are read in constructor order: manager, then Gson, then Application. If a provider
    // throws, construction stops before any model exists.
    QuestionDetailsModel instance = new QuestionDetailsModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  public QuestionDetailsModel createModel() {
    QuestionDetailsModel instance = new QuestionDetailsModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
