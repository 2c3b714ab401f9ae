/*
 * Dagger factory for the row layout resource id of SeriesCoursesModule.
 */
package com.norrovex.learning.di.module;

import dagger.internal.Factory;

public final class SeriesCoursesLayoutIdFactory implements Factory<Integer>
{
    private final SeriesCoursesModule module;

    public SeriesCoursesLayoutIdFactory(final SeriesCoursesModule module) {
        this.module = module;
    }

    public static Factory<Integer> create(final SeriesCoursesModule module) {
        return new SeriesCoursesLayoutIdFactory(module);
    }

    public Integer provide() {
        // There is no null check, because provideLayoutId returns a primitive int, which is
        // autoboxed and cannot be null.
        return this.module.provideLayoutId();
    }

    @Override
    public Integer get() {
        return this.provide();
    }
}
