/*
 * Creates TeacherIntroductionModel objects for dependency injection. The three providers are
 * stored when the factory is built and resolved lazily, one call each, whenever get() constructs a
 * new model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherIntroductionModelFactory implements Factory<TeacherIntroductionModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  /**
   * Only the provider references are saved here; no dependency is created or checked until get()
   * is called.
   */
  public TeacherIntroductionModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public TeacherIntroductionModel get() {
    return new TeacherIntroductionModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<TeacherIntroductionModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new TeacherIntroductionModelFactory(repositoryManager, gson, application);
  }
}
