/*
 * Dagger factory that returns the CourseDetailFragmentView stored in SeriesLessonsDetailsModule on
 * every get. That is the instance passed to the module's constructor.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseDetailFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SeriesLessonsDetailsViewFactory implements Factory<CourseDetailFragmentContract.CourseDetailFragmentView>
{
    private final SeriesLessonsDetailsModule module;

    public SeriesLessonsDetailsViewFactory(final SeriesLessonsDetailsModule module) {
        this.module = module;
    }

    public static Factory<CourseDetailFragmentContract.CourseDetailFragmentView> create(final SeriesLessonsDetailsModule module) {
        return new SeriesLessonsDetailsViewFactory(module);
    }

    public CourseDetailFragmentContract.CourseDetailFragmentView provide() {
        // If the module was built with a null view, checkNotNull throws a NullPointerException
        // with this message, so the failure appears at injection rather than when the view is
        // first used.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CourseDetailFragmentContract.CourseDetailFragmentView get() {
        return this.provide();
    }
}
