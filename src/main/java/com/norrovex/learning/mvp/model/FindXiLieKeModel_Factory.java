/*
 * Returns a new FindXiLieKeModel from each get by fetching a repository manager, a Gson and the
 * Application from their providers and passing them to the constructor. create only stores the
 * three providers, and get delegates to newInstance, so the factory caches nothing and each caller
 * receives its own model.
 */
package com.norrovex.learning.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindXiLieKeModel_Factory implements Factory<FindXiLieKeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FindXiLieKeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FindXiLieKeModel get() {
        return newInstance();
    }

    public static Factory<FindXiLieKeModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FindXiLieKeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The providers are asked in constructor argument order each time this runs.
     */
    public FindXiLieKeModel newInstance() {
        return new FindXiLieKeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }
}
