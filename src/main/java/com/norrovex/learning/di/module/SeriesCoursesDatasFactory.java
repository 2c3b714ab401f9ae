/*
 * Dagger factory that returns SeriesCoursesModule.provideDatas after a null check. That method
 * creates a new empty ArrayList on each call, so each get yields its own empty List<Object> rather
 * than a shared one.
 */
package com.norrovex.learning.di.module;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesCoursesDatasFactory implements Factory<List<Object>>
{
    private final SeriesCoursesModule module;

    public SeriesCoursesDatasFactory(final SeriesCoursesModule module) {
        this.module = module;
    }

    public static Factory<List<Object>> create(final SeriesCoursesModule module) {
        return new SeriesCoursesDatasFactory(module);
    }

    public List<Object> provide() {
        return Preconditions.checkNotNull(this.module.provideDatas(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<Object> get() {
        return this.provide();
    }
}
