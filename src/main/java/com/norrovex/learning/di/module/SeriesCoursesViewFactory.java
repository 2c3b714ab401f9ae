/*
 * Dagger factory that returns the SeriesDetailView stored in SeriesCoursesModule whenever get is
 * called.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SeriesDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesCoursesViewFactory implements Factory<SeriesDetailContract.SeriesDetailView>
{
    private final SeriesCoursesModule module;

    public SeriesCoursesViewFactory(final SeriesCoursesModule module) {
        this.module = module;
    }

    public static Factory<SeriesDetailContract.SeriesDetailView> create(final SeriesCoursesModule module) {
        return new SeriesCoursesViewFactory(module);
    }

    public SeriesDetailContract.SeriesDetailView provide() {
        // Only the instance given to the module's constructor can come back. If that was null,
        // checkNotNull throws a NullPointerException with this message instead of injecting null.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SeriesDetailContract.SeriesDetailView get() {
        return this.provide();
    }
}
