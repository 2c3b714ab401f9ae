/*
 * Hands NickNameUploadModel instances to the dependency graph by combining a repository manager,
 * Gson and Application taken from three providers into a constructor call. The providers are fixed
 * at construction; create is a static wrapper around the same constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NickNameUploadModelFactory implements Factory<NickNameUploadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NickNameUploadModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new NickNameUploadModel results from each call, built from fresh provider reads with no
   * caching or null checks.
   */
  @Override
  public NickNameUploadModel get() {
    return new NickNameUploadModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<NickNameUploadModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NickNameUploadModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
