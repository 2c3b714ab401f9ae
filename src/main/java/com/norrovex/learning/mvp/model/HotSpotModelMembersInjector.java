/*
 * Fills HotSpotModel's Gson and Application fields after the object already exists: injectMembers
 * reads one value from each provider and passes it to the matching static setter, Gson first.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Field injection for HotSpotModel. The static setters are also called by HotSpotModel_Factory
 * after construction.
 */
public final class HotSpotModelMembersInjector implements MembersInjector<HotSpotModel> {
  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  public HotSpotModelMembersInjector(
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(HotSpotModel instance) {
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Writes the field directly, so HotSpotModel must keep gson reachable from this package; a null
   * argument is stored as is, with no check.
   */
  public static void injectGson(HotSpotModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HotSpotModel instance, Application application) {
    instance.application = application;
  }
}
