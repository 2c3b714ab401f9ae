/*
 * Injects Gson and Application into fields of an existing TakeLessonsTabsModel, either from its
 * own stored providers through injectMembers or through the static setters called with ready
 * values.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TakeLessonsTabsModelMembersInjector implements MembersInjector<TakeLessonsTabsModel> {
  private Provider<Gson> gson;

  private Provider<Application> application;

  public TakeLessonsTabsModelMembersInjector(
      Provider<Gson> gson, Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  @Override
  public void injectMembers(TakeLessonsTabsModel instance) {
    // Both providers are resolved on every call, so injecting the same instance twice replaces its
    // fields with whatever the providers return the second time.
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  public static void injectGson(TakeLessonsTabsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TakeLessonsTabsModel instance,
      Application application) {
    instance.application = application;
  }
}
