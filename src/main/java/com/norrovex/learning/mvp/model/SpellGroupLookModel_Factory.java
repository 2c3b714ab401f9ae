/*
 * Supplies SpellGroupLookModel objects to Dagger, building each from an IRepositoryManager, Gson
 * and Application drawn from providers at call time. The static create() is just a shorthand for
 * the public constructor.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SpellGroupLookModel_Factory implements Factory<SpellGroupLookModel> {
  private final Provider<IRepositoryManager> repositoryManager;

  private final Provider<Gson> gson;

  private final Provider<Application> application;

  public SpellGroupLookModel_Factory(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    // No null checks are made here, so a null provider only surfaces as a NullPointerException
    // once get() is called.
    this.repositoryManager = repositoryManager;
    this.gson = gson;
    this.application = application;
  }

  @Override
  public SpellGroupLookModel get() {
    return new SpellGroupLookModel(repositoryManager.get(), gson.get(), application.get());
  }

  public static Factory<SpellGroupLookModel> create(
      Provider<IRepositoryManager> repositoryManager,
      Provider<Gson> gson,
      Provider<Application> application) {
    return new SpellGroupLookModel_Factory(repositoryManager, gson, application);
  }
}
