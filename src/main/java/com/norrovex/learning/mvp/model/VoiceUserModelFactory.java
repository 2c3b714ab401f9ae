/*
 * Supplies VoiceUserModel objects on demand from three stored providers, passing the repository
 * manager, Gson and Application to the model's constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceUserModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoiceUserModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor only records the providers; their values are fetched when get or newInstance
    // runs, so any provider failure appears at that point.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Since Factory is implemented raw, get returns Object; newInstance yields the same model
    // typed as VoiceUserModel.
    return newInstance();
  }

  public static Factory<VoiceUserModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Every call returns a new factory, typed as Factory<VoiceUserModel> for the caller.
    return new VoiceUserModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Every call makes a new model and queries each provider again, passing IRepositoryManager, Gson and Application
   * in constructor order, so any sharing depends on the providers.
   */
  public VoiceUserModel newInstance() {
    return new VoiceUserModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
