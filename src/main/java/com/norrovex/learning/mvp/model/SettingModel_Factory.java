/*
 * Builds SettingModel objects from a repository manager, a Gson instance and the Application, each
 * drawn from its provider. create wraps the providers. get() resolves them on every call and
 * constructs a new model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  /**
   * A provider, not the manager; it is asked once per model built.
   */
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SettingModel_Factory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // Only assigns the providers; a null one surfaces as a NullPointerException in get().
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SettingModel get() {
    // Arguments are resolved left to right to match SettingModel's constructor. If one provider
    // throws, no model is created.
    return new SettingModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<SettingModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // Returns a new factory for each call, exposed as Factory.
    return new SettingModel_Factory(repositoryManager, gson, application);
  }
}
