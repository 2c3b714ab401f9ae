/*
 * Builds TeacherSchoolDistrictsModel objects on request, resolving its three stored providers
 * inside get() and passing the results to the model's constructor. No model is cached, so repeated
 * calls return distinct instances.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherSchoolDistrictsModelFactory implements Factory<TeacherSchoolDistrictsModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public TeacherSchoolDistrictsModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public TeacherSchoolDistrictsModel get() {
    // Whether the repository manager, Gson or Application objects are shared between models
    // depends on what the providers return, not on this factory.
    return new TeacherSchoolDistrictsModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<TeacherSchoolDistrictsModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new TeacherSchoolDistrictsModelFactory(repositoryManager, gson, application);
  }
}
