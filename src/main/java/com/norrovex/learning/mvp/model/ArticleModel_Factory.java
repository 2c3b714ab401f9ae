/*
 * Builds ArticleModel in two stages: the constructor takes the repository manager, then
 * ArticleModelMembersInjector writes the Gson and Application values onto the new object. The
 * method get forwards to newInstance, and create returns the factory as Factory<ArticleModel>.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates ArticleModel from three providers; unlike the neighbouring factories, only the IRepositoryManager value
 * goes through the constructor.
 */
public final class ArticleModel_Factory implements Factory {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ArticleModel_Factory(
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

  public static Factory<ArticleModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ArticleModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public ArticleModel newInstance() {
    // The object must exist before the injector can set its members, so construction comes first.
    ArticleModel instance = new ArticleModel(repositoryManagerProvider.get());
    // The model is returned only after both injections, so callers of newInstance or get receive
    // it with Gson and Application already set.
    ArticleModelMembersInjector.injectGson(instance, gsonProvider.get());
    ArticleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
