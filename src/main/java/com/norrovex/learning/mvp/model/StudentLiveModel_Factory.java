/*
 * Produces StudentLiveModel objects for Dagger from three providers captured once in the
 * constructor, so the factory itself holds no model and can be asked for any number of instances.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudentLiveModel_Factory implements Factory<StudentLiveModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public StudentLiveModel_Factory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public StudentLiveModel get() {
    // Repository manager, Gson and Application are fetched in that order and passed straight into
    // a new StudentLiveModel.
    return new StudentLiveModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<StudentLiveModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new StudentLiveModel_Factory(repositoryManager, gson, application);
  }
}
