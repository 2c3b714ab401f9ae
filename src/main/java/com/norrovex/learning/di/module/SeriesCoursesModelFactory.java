/*
 * Dagger factory that exposes a SeriesCoursesModel through the
 * SeriesDetailContract.SeriesDetailModel interface. Each get takes an instance from modelProvider
 * and runs it through SeriesCoursesModule.provideModel, which returns the same object. It throws a
 * NullPointerException if the result is null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SeriesDetailContract;
import com.norrovex.learning.mvp.model.SeriesCoursesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeriesCoursesModelFactory implements Factory<SeriesDetailContract.SeriesDetailModel>
{
    private final SeriesCoursesModule module;

    /**
     * Controls creation of the concrete model. This factory adds no caching, so reuse across gets
     * depends entirely on this provider.
     */
    private final Provider<SeriesCoursesModel> modelProvider;

    public SeriesCoursesModelFactory(final SeriesCoursesModule module, final Provider<SeriesCoursesModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<SeriesDetailContract.SeriesDetailModel> create(final SeriesCoursesModule module, final Provider<SeriesCoursesModel> modelProvider) {
        return new SeriesCoursesModelFactory(module, modelProvider);
    }

    public SeriesDetailContract.SeriesDetailModel provide() {
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SeriesDetailContract.SeriesDetailModel get() {
        return this.provide();
    }
}
