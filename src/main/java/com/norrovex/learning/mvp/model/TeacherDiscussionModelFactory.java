/*
 * Supplies TeacherDiscussionModel instances by keeping providers for the repository manager, Gson
 * and Application. On each get() it resolves all three and hands them to the model's constructor,
 * so every call produces a new model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeacherDiscussionModelFactory implements Factory<TeacherDiscussionModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public TeacherDiscussionModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public TeacherDiscussionModel get() {
    // Any exception thrown by a provider propagates out of get() before the model is constructed.
    return new TeacherDiscussionModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<TeacherDiscussionModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new TeacherDiscussionModelFactory(repositoryManager, gson, application);
  }
}
