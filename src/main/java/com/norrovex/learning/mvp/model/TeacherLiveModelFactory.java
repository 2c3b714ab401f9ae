/*
 * Provides TeacherLiveModel instances, each built in get() from freshly resolved
 * repository-manager, Gson and Application providers passed straight to the model's constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherLiveModelFactory implements Factory<TeacherLiveModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public TeacherLiveModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public TeacherLiveModel get() {
    return new TeacherLiveModel(repositoryManager.get(), gson.get(), application.get());
  }

  /**
   * Static counterpart to the constructor that exposes the result only as Factory, so callers
   * depend on the interface rather than on this class.
   */
  public static Factory<TeacherLiveModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new TeacherLiveModelFactory(repositoryManager, gson, application);
  }
}
