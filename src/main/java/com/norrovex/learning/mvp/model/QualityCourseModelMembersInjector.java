/*
 * Sets the gson and application fields of a QualityCourseModel after it has been built. The values
 * come either from the two held providers through injectMembers, or from values passed directly to
 * the static helpers.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class QualityCourseModelMembersInjector implements MembersInjector<QualityCourseModel> {
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;

  public QualityCourseModelMembersInjector(Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(QualityCourseModel instance) {
    // Each call asks the providers again. Whether two injected models share one Gson therefore
    // depends on how those providers are scoped.
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
  }

   public static void injectGson(QualityCourseModel instance, Gson gson) {
    instance.gson = gson;
  }

   public static void injectApplication(QualityCourseModel instance,
      Application application) {
    instance.application = application;
  }

}
