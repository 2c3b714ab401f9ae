/*
 * Dagger factory for StuPPTModel that defers building until get() is called, then feeds the model
 * a repository manager, a Gson instance and the Application from its stored providers.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StuPPTModel_Factory implements Factory<StuPPTModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public StuPPTModel_Factory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public StuPPTModel get() {
    return new StuPPTModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<StuPPTModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // Equivalent to calling the public constructor; it returns the factory typed as
    // Factory<StuPPTModel> rather than the concrete class.
    return new StuPPTModel_Factory(repositoryManager, gson, application);
  }
}
