/*
 * Fills the gson and application fields of a SeriesCourseDetailModel that has already been built.
 * An injector instance holding two providers does this in injectMembers. The static injectGson and
 * injectApplication each set one field from a given value, and SeriesCourseDetailModelFactory
 * calls them after construction.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SeriesCourseDetailModelMembersInjector implements MembersInjector<SeriesCourseDetailModel> {
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;

  public SeriesCourseDetailModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(SeriesCourseDetailModel instance) {
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

   public static void injectGson(SeriesCourseDetailModel instance, Gson gson) {
    instance.gson = gson;
  }

   public static void injectApplication(SeriesCourseDetailModel instance,
      Application application) {
    instance.application = application;
  }

}
