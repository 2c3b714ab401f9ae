/*
 * Dagger factory for the row layout resource id of SeriesCourseModule.
 */
package com.norrovex.learning.di.module;

import dagger.internal.Factory;

public final class SeriesCourseLayoutIdFactory implements Factory<Integer>
{
    private final SeriesCourseModule module;

    public SeriesCourseLayoutIdFactory(final SeriesCourseModule module) {
        this.module = module;
    }

    public static Factory<Integer> create(final SeriesCourseModule module) {
        return new SeriesCourseLayoutIdFactory(module);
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
