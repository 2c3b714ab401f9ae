/*
 * Supplies HotSpotModel objects in two steps. The repository manager goes through the constructor,
 * and then HotSpotModelMembersInjector sets the Gson and Application values on the new object. The
 * create method bundles the three providers once. Every get() call then draws fresh values from
 * them and returns a new, fully injected model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HotSpotModel_Factory implements Factory<HotSpotModel> {
  /**
   * Called only inside get(), once per model built, never in the constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HotSpotModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only keeps references; nothing is resolved yet, so a null provider fails later, in get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HotSpotModel get() {
    // The constructor takes the repository manager only. The Gson and Application members stay
    // unset on this object until the two inject calls below have run.
    HotSpotModel instance = new HotSpotModel(repositoryManagerProvider.get());
    HotSpotModelMembersInjector.injectGson(instance, gsonProvider.get());
    // The model is returned only after both injections, so callers never receive it half filled.
    // Any further injected member would need its own provider field and inject call here.
    HotSpotModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static Factory<HotSpotModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Returns a new factory around the given providers, exposed only through the Factory
    // interface.
    return new HotSpotModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
