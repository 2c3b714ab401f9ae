/*
 * Sets the gson and application fields of an existing ArticleModel from two providers, so the
 * model can be built first and filled in afterwards.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArticleModelMembersInjector implements MembersInjector<ArticleModel> {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  public ArticleModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(ArticleModel instance) {
    // A value is fetched from each provider on every call, Gson before Application, so whether two
    // models share one Gson depends on the providers.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectGson(ArticleModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ArticleModel instance, Application application) {
    instance.application = application;
  }
}
