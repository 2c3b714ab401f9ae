/*
 * Produces TakeLessonsModel instances in two stages. The constructor receives only the repository
 * manager, then the Gson and Application values are written into the new object's fields through
 * TakeLessonsModelMembersInjector's static setters, so each get() returns a separate, fully
 * populated model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TakeLessonsModelFactory implements Factory<TakeLessonsModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public TakeLessonsModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public TakeLessonsModel get() {
    // Injection happens after the constructor returns, so code in TakeLessonsModel's constructor
    // cannot rely on the injected Gson or Application values.
    TakeLessonsModel instance = new TakeLessonsModel(repositoryManager.get());
    TakeLessonsModelMembersInjector.injectGson(instance, gson.get());
    TakeLessonsModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static Factory<TakeLessonsModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new TakeLessonsModelFactory(repositoryManager, gson, application);
  }
}
