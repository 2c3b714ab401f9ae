/*
 * Provides MSequenceModel to Dagger: it holds providers for the repository manager, Gson and
 * Application, and turns them into constructor arguments each time a model is requested. The
 * static create method is only a shortcut that builds the same factory.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MSequenceModelFactory implements Factory<MSequenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MSequenceModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call yields a separate MSequenceModel; whether its dependencies are shared depends only
   * on what the three providers return.
   */
  @Override
  public MSequenceModel get() {
    return new MSequenceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<MSequenceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MSequenceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
