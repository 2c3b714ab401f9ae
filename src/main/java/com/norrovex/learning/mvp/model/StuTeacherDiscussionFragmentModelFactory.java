/*
 * Builds a StuTeacherDiscussionFragmentModel on demand for dependency injection. The three
 * providers are held from construction, and each get() call pulls one value from each provider and
 * passes them to the model's constructor, so every call yields a new model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StuTeacherDiscussionFragmentModelFactory implements Factory<StuTeacherDiscussionFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public StuTeacherDiscussionFragmentModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public StuTeacherDiscussionFragmentModel get() {
    // Providers are read in argument order, and whatever each one returns, including null, goes
    // straight to the model constructor.
    return new StuTeacherDiscussionFragmentModel(repositoryManager.get(), gson.get(),
        application.get());
  }

  public static Factory<StuTeacherDiscussionFragmentModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new StuTeacherDiscussionFragmentModelFactory(repositoryManager, gson, application);
  }
}
