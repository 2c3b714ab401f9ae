/*
 * Makes PPTModel objects from three providers: repository manager, Gson and Application. create
 * builds the factory around them. get() and createModel() both call every provider and pass the
 * results to a new PPTModel, so callers receive a separate model each time and whatever values the
 * providers return at that moment.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PPTModel_Factory implements Factory<PPTModel> {
  /**
   * Resolved lazily, once per model, inside get() or createModel().
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public PPTModel_Factory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only assigns the providers; a null provider goes undetected until a model is requested.
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<PPTModel> create(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each call creates a new factory object, exposed through the Factory interface.
    return new PPTModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public PPTModel get() {
    // Argument order follows PPTModel's constructor: manager, Gson, Application, evaluated left to
    // right. A throwing provider prevents construction.
    PPTModel instance = new PPTModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Repeats get() exactly, so both must change together when PPTModel's constructor changes.
   */
  public PPTModel createModel() {
    PPTModel instance = new PPTModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
