/*
 * Sets the gson and application fields of a TeacherDetailsModel after it has been built. It works
 * either as an object holding providers, obtained through create(), or through its static setters
 * that take already resolved values, as TeacherDetailsModelFactory uses them.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeacherDetailsModelMembersInjector implements MembersInjector<TeacherDetailsModel> {
  private Provider<Gson> gson;

  private Provider<Application> application;

  public TeacherDetailsModelMembersInjector(Provider<Gson> gson,
      Provider<Application> application) {
    this.gson = gson;
    this.application = application;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are not resolved
   * until injectMembers runs.
   */
  public static MembersInjector<TeacherDetailsModel> create(Provider<Gson> gson,
      Provider<Application> application) {
    return new TeacherDetailsModelMembersInjector(gson, application);
  }

  @Override
  public void injectMembers(TeacherDetailsModel instance) {
    injectGson(instance, gson.get());
    injectApplication(instance, application.get());
  }

  public static void injectGson(TeacherDetailsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(TeacherDetailsModel instance,
      Application application) {
    instance.application = application;
  }
}
