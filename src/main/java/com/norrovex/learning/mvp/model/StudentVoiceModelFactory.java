/*
 * Creates StudentVoiceModel objects for injection by deferring to three providers stored at
 * construction. get() resolves the repository manager, Gson and Application in that order and
 * builds a new model with them.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudentVoiceModelFactory implements Factory<StudentVoiceModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  /**
   * The providers are stored without checks, so a null provider only fails later, when get()
   * dereferences it.
   */
  public StudentVoiceModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public StudentVoiceModel get() {
    return new StudentVoiceModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<StudentVoiceModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new StudentVoiceModelFactory(repositoryManager, gson, application);
  }
}
