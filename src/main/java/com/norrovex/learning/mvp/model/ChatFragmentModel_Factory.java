/*
 * Provides ChatFragmentModel objects from three providers kept in final fields. The static create
 * exposes the factory as Factory<ChatFragmentModel>, and each get call goes through newInstance,
 * so both paths build the model the same way.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * With Factory used untyped, get is declared to return Object; newInstance gives the same model
 * already typed.
 */
public final class ChatFragmentModel_Factory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChatFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * No provider is called while the factory is made; each is queried once per model built.
   */
  public static Factory<ChatFragmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChatFragmentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Every call returns a fresh model; each provider is queried anew, and IRepositoryManager, Gson and Application
   * are passed in the order the constructor expects.
   */
  public ChatFragmentModel newInstance() {
    return new ChatFragmentModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
