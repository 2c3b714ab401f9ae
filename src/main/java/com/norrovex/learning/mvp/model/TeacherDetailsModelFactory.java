/*
 * Assembles TeacherDetailsModel instances. The constructor takes the repository manager, and the
 * Gson and Application dependencies are then assigned to fields by
 * TeacherDetailsModelMembersInjector's static methods. Providers are resolved fresh on every
 * get(), and nothing is cached between calls.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherDetailsModelFactory implements Factory<TeacherDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public TeacherDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public TeacherDetailsModel get() {
    // Because gson and application are set only after this constructor call, the constructor
    // itself cannot use them.
    TeacherDetailsModel instance = new TeacherDetailsModel(repositoryManager.get());
    TeacherDetailsModelMembersInjector.injectGson(instance, gson.get());
    TeacherDetailsModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static Factory<TeacherDetailsModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new TeacherDetailsModelFactory(repositoryManager, gson, application);
  }
}
