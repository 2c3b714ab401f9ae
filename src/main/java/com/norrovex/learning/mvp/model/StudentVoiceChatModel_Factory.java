/*
 * Builds StudentVoiceChatModel instances for Dagger, wiring each one with an IRepositoryManager, a
 * Gson and the Application taken from providers only when get() runs.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudentVoiceChatModel_Factory implements Factory<StudentVoiceChatModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public StudentVoiceChatModel_Factory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // Keeps the three providers unchanged; none is called here, so constructing the factory has no
    // effect on the objects they supply.
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public StudentVoiceChatModel get() {
    // Every call returns a separate model object.
    return new StudentVoiceChatModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<StudentVoiceChatModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new StudentVoiceChatModel_Factory(repositoryManager, gson, application);
  }
}
