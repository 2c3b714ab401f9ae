package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.b.g;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies ReportModel built from the three providers.
 */
public final class ReportModelFactory implements Factory<ReportModel> {
  private final Provider<g> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers; none is queried here.
   */
  public ReportModelFactory(Provider<g> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<ReportModel> create(Provider<g> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ReportModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds a separate ReportModel on every call; manager is read before Gson and Application.
   */
  @Override
  public ReportModel get() {
    ReportModel instance = new ReportModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Same construction as get().
   */
  public ReportModel createModel() {
    ReportModel instance = new ReportModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
