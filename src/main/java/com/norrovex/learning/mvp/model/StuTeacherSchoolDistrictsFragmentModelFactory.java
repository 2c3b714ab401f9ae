/*
 * Supplies StuTeacherSchoolDistrictsFragmentModel instances to the injection graph by keeping
 * three providers and resolving them only when get() runs. No instance is cached here: each get()
 * constructs a fresh model from the current provider values.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StuTeacherSchoolDistrictsFragmentModelFactory implements Factory<StuTeacherSchoolDistrictsFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public StuTeacherSchoolDistrictsFragmentModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public StuTeacherSchoolDistrictsFragmentModel get() {
    return new StuTeacherSchoolDistrictsFragmentModel(repositoryManager.get(), gson.get(),
        application.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the object typed as the Factory
   * interface rather than as this concrete class.
   */
  public static Factory<StuTeacherSchoolDistrictsFragmentModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new StuTeacherSchoolDistrictsFragmentModelFactory(repositoryManager, gson, application);
  }
}
