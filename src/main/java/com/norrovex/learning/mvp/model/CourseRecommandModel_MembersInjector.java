/*
 * Sets the gson and application fields of an existing CourseRecommandModel.
 * CourseRecommandModel_Factory calls the static setters right after construction. injectMembers
 * instead draws fresh values from the stored providers for an object created elsewhere.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CourseRecommandModel_MembersInjector implements MembersInjector<CourseRecommandModel> {
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;

    public CourseRecommandModel_MembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public void injectMembers(CourseRecommandModel instance) {
        injectGson(instance, gsonProvider.get());
        injectApplication(instance, applicationProvider.get());
    }

    /**
     * This is a plain field assignment with no null check, so a null argument is stored as is.
     */
    public static void injectGson(CourseRecommandModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(CourseRecommandModel instance, Application application) {
        instance.application = application;
    }
}
