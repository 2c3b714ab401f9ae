/*
 * Dagger factory that returns SeriesCourseModule.provideDatas after a null check. That method
 * creates a new empty ArrayList on each call, so each get yields its own empty List<Object> rather
 * than a shared one.
 */
package com.norrovex.learning.di.module;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesCourseDatasFactory implements Factory<List<Object>>
{
    private final SeriesCourseModule module;

    public SeriesCourseDatasFactory(final SeriesCourseModule module) {
        this.module = module;
    }

    public static Factory<List<Object>> create(final SeriesCourseModule module) {
        return new SeriesCourseDatasFactory(module);
    }

    public List<Object> provide() {
        return Preconditions.checkNotNull(this.module.provideDatas(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<Object> get() {
        return this.provide();
    }
}
