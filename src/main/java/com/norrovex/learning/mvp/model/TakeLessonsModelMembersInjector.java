/*
 * Fills the gson and application fields of an already constructed TakeLessonsModel. injectMembers
 * resolves both stored providers and delegates to the static setters, which the factory also calls
 * directly with values it has already resolved.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TakeLessonsModelMembersInjector implements MembersInjector<TakeLessonsModel> {
  private Provider<Gson> gson;

  private Provider<Application> application;

  public TakeLessonsModelMembersInjector(
      Provider<Gson> gson, Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  @Override
  public void injectMembers(TakeLessonsModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  /**
   * Writes the field directly, overwriting any earlier value; the field must be visible within
   * this package for the assignment to compile.
   */
  public static void injectGson(TakeLessonsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TakeLessonsModel instance, Application application) {
    instance.application = application;
  }
}
