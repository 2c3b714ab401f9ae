/*
 * Builds CourseDetailsModel objects on demand: the repository manager is handed to the
 * constructor, then Gson and Application are filled in by static field-setting helpers.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates CourseDetailsModel from three providers, passing only the IRepositoryManager value to its constructor.
 */
public final class CourseDetailsModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CourseDetailsModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The providers are only stored here; none is queried until get or newInstance runs, so a
    // failing provider shows up at that later point.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // The class implements the raw Factory type, so get returns Object; callers wanting the typed
    // model can call newInstance instead.
    return newInstance();
  }

  public static Factory<CourseDetailsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CourseDetailsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public CourseDetailsModel newInstance() {
    // The Gson and Application values are set only after this constructor has returned, so the
    // constructor's own code runs without them.
    CourseDetailsModel instance = new CourseDetailsModel(repositoryManagerProvider.get());
    // Gson is set before Application, and each provider is queried once per newInstance call.
    CourseDetailsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CourseDetailsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
