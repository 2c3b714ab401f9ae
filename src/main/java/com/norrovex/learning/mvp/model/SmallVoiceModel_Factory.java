/*
 * Dagger factory that produces SmallVoiceModel instances from three providers: a repository
 * manager, a Gson instance and the Application. The providers are stored as given and are not
 * asked for values until get() runs.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SmallVoiceModel_Factory implements Factory<SmallVoiceModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SmallVoiceModel_Factory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SmallVoiceModel get() {
    // Each call builds a fresh model; Java evaluates the arguments left to right, so the providers
    // are read in that order.
    return new SmallVoiceModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<SmallVoiceModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new SmallVoiceModel_Factory(repositoryManager, gson, application);
  }
}
