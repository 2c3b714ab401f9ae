/*
 * Builds TakeLessonsTabsModel objects by constructing each with the repository manager and then
 * setting its Gson and Application fields via TakeLessonsTabsModelMembersInjector. The factory
 * keeps no instance between calls, so each get() yields a distinct model whose two injected fields
 * are set before it is returned.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TakeLessonsTabsModelFactory implements Factory<TakeLessonsTabsModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public TakeLessonsTabsModelFactory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public TakeLessonsTabsModel get() {
    TakeLessonsTabsModel instance = new TakeLessonsTabsModel(repositoryManager.get());
    // Both setters run before the instance leaves get(), so callers never receive a model with
    // these fields still unassigned by this factory.
    TakeLessonsTabsModelMembersInjector.injectGson(instance, gson.get());
    TakeLessonsTabsModelMembersInjector.injectApplication(instance, application.get());
    return instance;
  }

  public static Factory<TakeLessonsTabsModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new TakeLessonsTabsModelFactory(repositoryManager, gson, application);
  }
}
