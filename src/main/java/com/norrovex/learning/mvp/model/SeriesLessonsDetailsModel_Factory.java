/*
 * Creates SeriesLessonsDetailsModel objects from providers of a repository manager, a Gson
 * instance and the Application. create wraps them in a factory. Each get() call resolves all three
 * providers and passes them to a new model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeriesLessonsDetailsModel_Factory implements Factory<SeriesLessonsDetailsModel> {
  /**
   * Holds a provider, not the manager itself; its get() is called once per model built.
   */
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SeriesLessonsDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // Stores the providers only; a null one is detected only when get() runs.
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SeriesLessonsDetailsModel get() {
    // Arguments are evaluated left to right in constructor order, and a throwing provider means no
    // model is built. Each call returns a new instance.
    return new SeriesLessonsDetailsModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<SeriesLessonsDetailsModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // Makes a new factory per call, exposed as Factory.
    return new SeriesLessonsDetailsModel_Factory(repositoryManager, gson, application);
  }
}
