package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates CourseDetailClassHourModel from three providers given at construction and keeps no
 * instance of its own.
 */
public final class CourseDetailClassHourModel_Factory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseDetailClassHourModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static Factory<CourseDetailClassHourModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseDetailClassHourModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Every call builds a new model and asks each provider again, passing IRepositoryManager, Gson and Application in
   * the order the constructor takes them, so sharing depends only on the providers.
   */
  public CourseDetailClassHourModel newInstance() {
    return new CourseDetailClassHourModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
