/*
 * Builds VoiceModel objects on demand, giving the model's constructor the repository manager, Gson
 * and Application read from three stored providers.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoiceModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Providers are kept uncalled; each value is fetched only when get or newInstance runs, so a
    // provider failure surfaces there rather than here.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // The raw Factory type leaves get returning Object; it forwards to the typed newInstance.
    return newInstance();
  }

  public static Factory<VoiceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Returns a separate factory per call, typed as Factory<VoiceModel>.
    return new VoiceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call builds a fresh VoiceModel and asks every provider anew, in constructor order IRepositoryManager,
   * Gson, Application, so sharing comes only from the providers.
   */
  public VoiceModel newInstance() {
    return new VoiceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
