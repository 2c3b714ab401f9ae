/*
 * Creates CourseRecommandModel instances in two steps. The constructor receives only the
 * repository manager, then gson and application are written onto the new object through the static
 * setters of CourseRecommandModel_MembersInjector. get delegates to newInstance, so every call
 * yields a separate, fully populated model, and create just stores the three providers.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseRecommandModel_Factory implements Factory<CourseRecommandModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CourseRecommandModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CourseRecommandModel get() {
        return newInstance();
    }

    public static Factory<CourseRecommandModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CourseRecommandModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public CourseRecommandModel newInstance() {
        CourseRecommandModel instance = new CourseRecommandModel(repositoryManagerProvider.get());
        // Field setting has to follow construction. Until these two lines run, the new instance's
        // gson and application fields hold only what the constructor left in them.
        CourseRecommandModel_MembersInjector.injectGson(instance, gsonProvider.get());
        CourseRecommandModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
