/*
 * Produces VoiceChatModel objects on demand, passing the repository manager, Gson and Application
 * taken from three stored providers to the model's constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceChatModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoiceChatModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // No provider is queried at construction; values are fetched only when get or newInstance is
    // called, so a provider that throws does so there.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // With Factory implemented raw, get returns Object; newInstance offers the same model typed as
    // VoiceChatModel.
    return newInstance();
  }

  public static Factory<VoiceChatModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // A fresh factory comes back from each call, typed as Factory<VoiceChatModel>.
    return new VoiceChatModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Each call returns a separate model and queries every provider again, passing IRepositoryManager, Gson and
   * Application in constructor order, so sharing depends only on the providers.
   */
  public VoiceChatModel newInstance() {
    return new VoiceChatModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
