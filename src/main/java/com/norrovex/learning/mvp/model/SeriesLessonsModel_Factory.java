/*
 * Supplies SeriesLessonsModel objects whose three constructor arguments, a repository manager, a
 * Gson instance and the Application, come from providers. create stores the providers. Every get()
 * call resolves them and builds a new model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SeriesLessonsModel_Factory implements Factory<SeriesLessonsModel> {
  /**
   * Despite its name, this field holds the provider; the manager is fetched from it inside get().
   */
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SeriesLessonsModel_Factory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // Nothing is resolved here; a null provider fails later, in get().
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SeriesLessonsModel get() {
    // Fetched left to right: manager, Gson, Application. A provider exception prevents
    // construction, and each call yields a separate model.
    return new SeriesLessonsModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<SeriesLessonsModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // Returns a new factory each call, typed as Factory.
    return new SeriesLessonsModel_Factory(repositoryManager, gson, application);
  }
}
