/*
 * Creates UploadPasswordModel objects on demand, taking the repository manager, Gson and
 * Application from three stored providers and passing them to the model's constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadPasswordModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UploadPasswordModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Providers are stored as given and not called yet; their values are fetched only when get or
    // newInstance runs, so a failing provider fails there.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // With the raw Factory type implemented, get can only return Object, so it delegates to the
    // typed newInstance.
    return newInstance();
  }

  public static Factory<UploadPasswordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // A new factory is built on every call and returned typed as Factory<UploadPasswordModel>.
    return new UploadPasswordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A fresh model comes from every call; each provider is queried anew, in the order IRepositoryManager, Gson,
   * Application that the constructor expects.
   */
  public UploadPasswordModel newInstance() {
    return new UploadPasswordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
