/*
 * Builds QualityCourseModel objects in two steps. The constructor takes only the repository
 * manager, and QualityCourseModelMembersInjector then sets the Gson and Application values on the
 * new object. create packages the three providers. get() and createModel() each perform the full
 * construct-then-inject sequence, so each call returns a new, fully populated model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QualityCourseModel_Factory implements Factory<QualityCourseModel> {
  /**
   * Resolved per model; only this provider's value reaches the constructor.
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public QualityCourseModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Stores the providers without calling them; a null one fails during model building.
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<QualityCourseModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Creates a new factory on every call and returns it as Factory.
    return new QualityCourseModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public QualityCourseModel get() {
    // Constructs with the repository manager alone, so the model's Gson and Application members
    // are still unset at this point.
    QualityCourseModel instance = new QualityCourseModel(managerProvider.get());
    QualityCourseModelMembersInjector.injectGson(instance, gsonProvider.get());
    // Injection happens before the return, so callers never see the model without its Gson or
    // Application. A new injected member needs its own provider and inject call here.
    QualityCourseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public QualityCourseModel createModel() {
    // Repeats the construct-then-inject steps of get(); any change to the injected members must be
    // made in both methods.
    QualityCourseModel instance = new QualityCourseModel(managerProvider.get());
    QualityCourseModelMembersInjector.injectGson(instance, gsonProvider.get());
    QualityCourseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

}
