/*
 * Dagger factory that returns the SeriesCourseView stored in SeriesCourseModule whenever get is
 * called.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SeriesCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesCourseViewFactory implements Factory<SeriesCourseContract.SeriesCourseView>
{
    private final SeriesCourseModule module;

    public SeriesCourseViewFactory(final SeriesCourseModule module) {
        this.module = module;
    }

    public static Factory<SeriesCourseContract.SeriesCourseView> create(final SeriesCourseModule module) {
        return new SeriesCourseViewFactory(module);
    }

    public SeriesCourseContract.SeriesCourseView provide() {
        // Only the instance given to the module's constructor can come back. If that was null,
        // checkNotNull throws a NullPointerException with this message instead of injecting null.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SeriesCourseContract.SeriesCourseView get() {
        return this.provide();
    }
}
