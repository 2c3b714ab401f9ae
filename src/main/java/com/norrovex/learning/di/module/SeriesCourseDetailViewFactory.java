/*
 * Dagger factory that returns the view stored in SeriesCourseDetailModule on every get. That is
 * the instance passed to the module's constructor.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesCourseDetailViewFactory implements Factory<CourseDetailContract.CourseDetailView>
{
    private final SeriesCourseDetailModule module;

    public SeriesCourseDetailViewFactory(final SeriesCourseDetailModule module) {
        this.module = module;
    }

    public static Factory<CourseDetailContract.CourseDetailView> create(final SeriesCourseDetailModule module) {
        return new SeriesCourseDetailViewFactory(module);
    }

    public CourseDetailContract.CourseDetailView provide() {
        // A module constructed with a null view makes this throw a NullPointerException with this
        // message, instead of injecting null.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CourseDetailContract.CourseDetailView get() {
        return this.provide();
    }
}
