/*
 * Dagger factory that builds a new QuestionAnswerModel on each get(), passing the repository
 * manager, Gson and Application from its three providers in constructor order. The static create()
 * wraps the providers in a new factory. The factory keeps no model instance, so whether callers
 * share one model depends on how they scope it.
 */
package com.norrovex.learning.mvp.model.entity;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionAnswerModel_Factory implements Factory<QuestionAnswerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QuestionAnswerModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public QuestionAnswerModel get() {
    // Every call asks each provider again, so the arguments are whatever the providers return at
    // that moment.
    return new QuestionAnswerModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<QuestionAnswerModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QuestionAnswerModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
