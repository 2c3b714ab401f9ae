/*
 * Produces QuestionModel objects from three providers: repository manager, Gson and Application.
 * create wraps the providers in a factory. get() and createModel() both call every provider and
 * pass the results straight into QuestionModel's constructor. Neither method caches what it
 * builds, so each call returns its own instance.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionModel_Factory implements Factory<QuestionModel> {
  /**
   * Queried once for each model built, not when the factory is created.
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public QuestionModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only stores references; a null provider goes unnoticed until a model is requested.
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<QuestionModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Each call yields a new factory, exposed through the Factory interface.
    return new QuestionModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public QuestionModel get() {
    // Providers are called left to right in the constructor's parameter order. If one throws, no
    // QuestionModel is created.
    QuestionModel instance = new QuestionModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Same construction as get(), including fresh provider calls, so both must follow any change to
   * QuestionModel's constructor.
   */
  public QuestionModel createModel() {
    QuestionModel instance = new QuestionModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
