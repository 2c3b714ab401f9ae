/*
 * Dagger factory that exposes a SeriesLessonsModel through the HomePageSeriesContract model
 * interface. Each get takes an instance from modelProvider and runs it through
 * SeriesLessonsModule.provideModel, which returns it unchanged. It throws a NullPointerException
 * if the result is null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HomePageSeriesContract;
import com.norrovex.learning.mvp.model.SeriesLessonsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeriesLessonsModelFactory implements Factory<HomePageSeriesContract.HomePageSeriesModel>
{
    private final SeriesLessonsModule module;

    /**
     * Controls creation of the concrete model. This factory adds no caching, so reuse across gets
     * depends entirely on this provider.
     */
    private final Provider<SeriesLessonsModel> modelProvider;

    public SeriesLessonsModelFactory(final SeriesLessonsModule module, final Provider<SeriesLessonsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<HomePageSeriesContract.HomePageSeriesModel> create(final SeriesLessonsModule module, final Provider<SeriesLessonsModel> modelProvider) {
        return new SeriesLessonsModelFactory(module, modelProvider);
    }

    public HomePageSeriesContract.HomePageSeriesModel provide() {
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomePageSeriesContract.HomePageSeriesModel get() {
        return this.provide();
    }
}
