/*
 * Creates OneToOneTeacherModel objects from providers of a repository manager, a Gson instance and
 * the Application. create stores them in a new factory. get() and createModel() each resolve all
 * three providers and construct a fresh model with the same three-argument constructor, so the two
 * paths stay interchangeable only while their bodies match.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OneToOneTeacherModel_Factory implements Factory<OneToOneTeacherModel> {
  /**
   * Asked for a value once per model built, not when the factory is made.
   */
  private final Provider<IRepositoryManager> managerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OneToOneTeacherModel_Factory(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // No provider is called or checked here; a null argument only fails later, when a model is
    // built.
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static Factory<OneToOneTeacherModel> create(Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Returns a new factory each time, typed as the Factory interface.
    return new OneToOneTeacherModel_Factory(managerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public OneToOneTeacherModel get() {
    // Providers are called left to right in constructor order. An exception from any of them
    // aborts construction before the model exists.
    OneToOneTeacherModel instance = new OneToOneTeacherModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

  /**
   * Same construction as get(), including fresh provider calls, so repeated calls never share an
   * instance.
   */
  public OneToOneTeacherModel createModel() {
    OneToOneTeacherModel instance = new OneToOneTeacherModel(managerProvider.get(), gsonProvider.get(), applicationProvider.get());
    return instance;
  }

}
