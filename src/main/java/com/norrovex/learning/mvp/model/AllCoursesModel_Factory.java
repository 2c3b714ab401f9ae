/*
 * Constructs AllCoursesModel objects from a repository manager, Gson and Application provider.
 * Both get and createModel run the same construction, each asking all three providers anew and
 * returning a model of its own.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AllCoursesModel_Factory implements Factory<AllCoursesModel> {
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AllCoursesModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Wraps the providers without calling them; values are fetched only when a model is requested.
   */
  public static Factory<AllCoursesModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AllCoursesModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public AllCoursesModel get() {
    AllCoursesModel instance = new AllCoursesModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Gives the same result as get under another name, so a change to how the model is built has to
   * be made in both methods to keep them alike.
   */
  public AllCoursesModel createModel() {
    AllCoursesModel instance = new AllCoursesModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
