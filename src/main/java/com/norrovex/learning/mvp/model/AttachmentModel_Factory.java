/*
 * Turns three providers into AttachmentModel objects. The fields hold repository manager, Gson and
 * Application providers, create returns the factory typed as Factory<AttachmentModel>, and get
 * hands off to newInstance, which does the building.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AttachmentModel_Factory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttachmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns Object because the class implements Factory without a type argument; a caller can cast
   * the result or call newInstance instead.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Takes the providers as they are and calls none of them; values are fetched later, once per
   * model.
   */
  public static Factory<AttachmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttachmentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a new model and asks every provider again, with arguments in constructor
   * order IRepositoryManager, Gson, Application, so any sharing depends on the providers.
   */
  public AttachmentModel newInstance() {
    return new AttachmentModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
