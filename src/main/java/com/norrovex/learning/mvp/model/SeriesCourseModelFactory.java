/*
 * Creates SeriesCourseModel objects by passing only the repository manager to the constructor,
 * then setting gson and application through SeriesCourseModelMembersInjector's static helpers. The
 * three providers are stored once and read on every get or createModel call. Both methods follow
 * the same order, so each returns a new model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeriesCourseModelFactory implements Factory<SeriesCourseModel> {
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SeriesCourseModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<SeriesCourseModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SeriesCourseModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public SeriesCourseModel get() {
    // Until the next two lines run, the new model's gson and application fields still hold
    // whatever the constructor left in them.
    SeriesCourseModel instance = new SeriesCourseModel(managerProvider.get());
    SeriesCourseModelMembersInjector.injectGson(instance, gsonProvider.get());
    SeriesCourseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public SeriesCourseModel createModel() {
    SeriesCourseModel instance = new SeriesCourseModel(managerProvider.get());
    SeriesCourseModelMembersInjector.injectGson(instance, gsonProvider.get());
    SeriesCourseModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

}
