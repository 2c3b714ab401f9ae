/*
 * Sets the gson and application fields of an existing SeriesCourseModel. The values come either
 * from two stored providers through injectMembers, or from explicit values through the static
 * helpers used by SeriesCourseModelFactory.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeriesCourseModelMembersInjector implements MembersInjector<SeriesCourseModel> {
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;

  public SeriesCourseModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SeriesCourseModel instance) {
    // Gson is assigned before the Application, and each provider is read once per call.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

   public static void injectGson(SeriesCourseModel instance, Gson gson) {
    instance.gson = gson;
  }

   public static void injectApplication(SeriesCourseModel instance,
      Application application) {
    instance.application = application;
  }

}
