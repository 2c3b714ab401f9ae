/*
 * Builds a SeriesCourseDetailModel in two stages. The constructor takes only the repository
 * manager, and then the static helpers of SeriesCourseDetailModelMembersInjector set its gson and
 * application fields. get and createModel run the same three steps, so each call returns a new,
 * fully populated model from fresh provider reads.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeriesCourseDetailModelFactory implements Factory<SeriesCourseDetailModel> {
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public SeriesCourseDetailModelFactory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<SeriesCourseDetailModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SeriesCourseDetailModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public SeriesCourseDetailModel get() {
    SeriesCourseDetailModel instance = new SeriesCourseDetailModel(managerProvider.get());
    // Field setting has to follow construction, because the helpers write onto an existing
    // instance. The model is returned only after both fields are set.
    SeriesCourseDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    SeriesCourseDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public SeriesCourseDetailModel createModel() {
    // Any change to the build order in get must be mirrored here.
    SeriesCourseDetailModel instance = new SeriesCourseDetailModel(managerProvider.get());
    SeriesCourseDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    SeriesCourseDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

}
