/*
 * Builds SeriesCoursesModel objects in two stages. The repository manager is passed to the
 * constructor, and SeriesCoursesModelMembersInjector then sets the Gson and Application values on
 * the new instance. create stores the three providers in a factory. get() and createModel() both
 * run this sequence end to end with fresh provider values, returning a separate, fully populated
 * model each time.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeriesCoursesModel_Factory implements Factory<SeriesCoursesModel> {
  /**
   * Asked for its value per model; it is the only dependency passed to the constructor.
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SeriesCoursesModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // No provider is called here; a null one fails when a model is built.
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<SeriesCoursesModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Returns a new factory around the providers, typed as Factory.
    return new SeriesCoursesModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public SeriesCoursesModel get() {
    // Only the repository manager is set through the constructor. Gson and Application remain
    // unset until the inject calls that follow.
    SeriesCoursesModel instance = new SeriesCoursesModel(managerProvider.get());
    SeriesCoursesModelMembersInjector.injectGson(instance, gsonProvider.get());
    // Both members are injected before the model is returned, so callers never get it half filled.
    // Another injected member would need its own provider and inject call here.
    SeriesCoursesModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public SeriesCoursesModel createModel() {
    // Mirrors get() step for step, so changes to construction or injection must be applied to both
    // methods.
    SeriesCoursesModel instance = new SeriesCoursesModel(managerProvider.get());
    SeriesCoursesModelMembersInjector.injectGson(instance, gsonProvider.get());
    SeriesCoursesModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

}
