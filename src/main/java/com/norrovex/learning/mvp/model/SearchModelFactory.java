/*
 * Turns three providers, a repository manager, a Gson and the Application, into a new SearchModel
 * each time get or createModel is called. It hands their values to the model constructor in that
 * order.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SearchModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<SearchModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public SearchModel get() {
    // Values from the providers pass through unchanged; any checks on them are left to the
    // SearchModel constructor.
    SearchModel instance = new SearchModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Repeats get step for step, for callers that hold the concrete factory type.
   */
  public SearchModel createModel() {
    SearchModel instance = new SearchModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
