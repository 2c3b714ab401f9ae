/*
 * Creates StuMSequenceModel instances on demand for Dagger: the constructor or create() captures
 * three providers, and get() pulls one value from each and passes them to the model's constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StuMSequenceModel_Factory implements Factory<StuMSequenceModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public StuMSequenceModel_Factory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public StuMSequenceModel get() {
    // A new model is returned on every call; whether the repository manager, Gson and Application
    // are shared between models depends on how their providers are scoped.
    return new StuMSequenceModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<StuMSequenceModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new StuMSequenceModel_Factory(repositoryManager, gson, application);
  }
}
