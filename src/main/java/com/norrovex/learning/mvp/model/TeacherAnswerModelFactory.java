/*
 * Creates a new TeacherAnswerModel on each get() call, resolving the stored repository-manager,
 * Gson and Application providers at that moment and passing all three to the model's constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherAnswerModelFactory implements Factory<TeacherAnswerModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public TeacherAnswerModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public TeacherAnswerModel get() {
    return new TeacherAnswerModel(repositoryManager.get(), gson.get(), application.get());
  }

  /**
   * Each call returns a new factory object; the providers passed in are kept as given and are not
   * resolved until get() runs.
   */
  public static Factory<TeacherAnswerModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new TeacherAnswerModelFactory(repositoryManager, gson, application);
  }
}
