/*
 * Hands MediaLibraryModel objects to the dependency graph, wiring each with a repository manager,
 * Gson and Application taken from three providers fixed at construction. create builds an
 * identical factory and exposes it as Factory so callers need not name this class.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MediaLibraryModelFactory implements Factory<MediaLibraryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MediaLibraryModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A fresh MediaLibraryModel is made on every call, and the providers are asked again each time,
   * in constructor-argument order.
   */
  @Override
  public MediaLibraryModel get() {
    return new MediaLibraryModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MediaLibraryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MediaLibraryModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
