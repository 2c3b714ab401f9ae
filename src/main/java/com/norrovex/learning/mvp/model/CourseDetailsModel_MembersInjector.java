/*
 * Fills the gson and application fields of an already built CourseDetailsModel. injectMembers
 * pulls one value from each stored provider on every call and passes it to the static setters,
 * which can also be called directly with values obtained elsewhere.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseDetailsModel_MembersInjector implements MembersInjector<CourseDetailsModel> {
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;

    public CourseDetailsModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(CourseDetailsModel instance) {
        // Gson is set before Application, but neither setter reads the other field, so this order
        // only decides which provider is asked first.
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    public static void injectGson(CourseDetailsModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CourseDetailsModel instance, Application application) {
        instance.application = application;
    }
}
