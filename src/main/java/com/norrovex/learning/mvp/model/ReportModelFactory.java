/*
 * Builds ReportModel objects on demand from three providers held as final fields: a repository
 * manager, a Gson and the Application. Both get and createModel read each provider once and pass
 * the values straight to the constructor, so each call yields a new ReportModel.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReportModelFactory implements Factory<ReportModel> {
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ReportModelFactory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point equal to calling the constructor. Its return type is the Factory interface,
   * so callers see only get.
   */
  public static Factory<ReportModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ReportModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ReportModel get() {
    ReportModel instance = new ReportModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  public ReportModel createModel() {
    ReportModel instance = new ReportModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
