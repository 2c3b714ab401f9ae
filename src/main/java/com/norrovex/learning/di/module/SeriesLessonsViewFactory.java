/*
 * Dagger factory that returns the HomePageSeriesView stored in SeriesLessonsModule whenever get is
 * called.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HomePageSeriesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesLessonsViewFactory implements Factory<HomePageSeriesContract.HomePageSeriesView>
{
    private final SeriesLessonsModule module;

    public SeriesLessonsViewFactory(final SeriesLessonsModule module) {
        this.module = module;
    }

    public static Factory<HomePageSeriesContract.HomePageSeriesView> create(final SeriesLessonsModule module) {
        return new SeriesLessonsViewFactory(module);
    }

    public HomePageSeriesContract.HomePageSeriesView provide() {
        // Only the constructor's instance can come back. If that was null, checkNotNull throws a
        // NullPointerException with this message instead of injecting null.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomePageSeriesContract.HomePageSeriesView get() {
        return this.provide();
    }
}
