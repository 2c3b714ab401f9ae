/*
 * Supplies QuestionHomePageModel objects to Dagger. It keeps providers for the repository manager,
 * Gson and the Application, and on each get or createModel call reads all three and hands them to
 * the model's constructor. No model is cached here, so every call returns a fresh instance.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuestionHomePageModelFactory implements Factory<QuestionHomePageModel> {
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public QuestionHomePageModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<QuestionHomePageModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new QuestionHomePageModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public QuestionHomePageModel get() {
    QuestionHomePageModel instance = new QuestionHomePageModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Runs the same steps as get, giving callers that hold the concrete factory type a model without
   * going through the Provider interface.
   */
  public QuestionHomePageModel createModel() {
    QuestionHomePageModel instance = new QuestionHomePageModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
