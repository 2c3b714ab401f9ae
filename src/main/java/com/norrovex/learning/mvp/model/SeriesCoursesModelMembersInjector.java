/*
 * Injects gson and application into a SeriesCoursesModel after construction. injectMembers reads
 * both values from the providers passed to the constructor, while injectGson and injectApplication
 * each write a single supplied value.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeriesCoursesModelMembersInjector implements MembersInjector<SeriesCoursesModel> {
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;

  public SeriesCoursesModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SeriesCoursesModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

   /**
    * Usable without an injector instance; it overwrites the field with the given Gson, including
    * null.
    */
   public static void injectGson(SeriesCoursesModel instance, Gson gson) {
    instance.gson = gson;
  }

   public static void injectApplication(SeriesCoursesModel instance,
      Application application) {
    instance.application = application;
  }

}
