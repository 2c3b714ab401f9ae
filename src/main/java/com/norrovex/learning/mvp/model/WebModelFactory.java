package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates WebModel from three providers and holds no model between calls.
 */
public final class WebModelFactory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WebModelFactory(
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

  public static Factory<WebModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WebModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * A fresh WebModel comes from every call; each provider is queried anew, and the values go in
   * constructor order IRepositoryManager, Gson, Application, so sharing depends on the providers.
   */
  public WebModel newInstance() {
    return new WebModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }
}
