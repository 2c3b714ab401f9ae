/*
 * Makes AllTeacherModel instances by reading the repository manager, Gson and Application
 * providers and handing their values to the constructor in that order.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds the three providers for its whole life; the fields are final and set once in the
 * constructor.
 */
public final class AllTeacherModel_Factory implements Factory<AllTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public AllTeacherModel_Factory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public AllTeacherModel get() {
    // A fresh model per call; no instance is kept in the factory.
    return new AllTeacherModel(repositoryManager.get(), gson.get(), application.get());
  }

  /**
   * Stores the providers only; no provider is called here.
   */
  public static Factory<AllTeacherModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new AllTeacherModel_Factory(repositoryManager, gson, application);
  }
}
