/*
 * Creates VoiceIntroduceModel objects on demand by passing the repository manager, Gson and
 * Application from three stored providers into the model's constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceIntroduceModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VoiceIntroduceModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The providers are only stored here; nothing is fetched from them until get or newInstance
    // runs, so any provider failure shows up at that point.
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    // Because the raw Factory type is implemented, get returns Object; newInstance returns the
    // same model with its concrete type.
    return newInstance();
  }

  public static Factory<VoiceIntroduceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each call constructs a new factory and returns it typed as Factory<VoiceIntroduceModel>.
    return new VoiceIntroduceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A new model comes from every call, with each provider asked again and its value passed in
   * constructor order IRepositoryManager, Gson, Application; reuse depends on the providers.
   */
  public VoiceIntroduceModel newInstance() {
    return new VoiceIntroduceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
