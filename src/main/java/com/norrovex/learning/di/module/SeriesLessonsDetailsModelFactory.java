/*
 * Dagger factory that exposes a SeriesLessonsDetailsModel as the CourseDetailFragmentContract
 * model interface. On each get it takes an instance from modelProvider and hands it to
 * SeriesLessonsDetailsModule.provideModel, which returns that same object. It then null-checks the
 * result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseDetailFragmentContract;
import com.norrovex.learning.mvp.model.SeriesLessonsDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeriesLessonsDetailsModelFactory implements Factory<CourseDetailFragmentContract.CourseDetailFragmentModel>
{
    private final SeriesLessonsDetailsModule module;

    /**
     * Controls creation of the concrete model. This factory keeps no instance of its own, so
     * whether each get sees a new model or a shared one depends entirely on this provider's scope.
     */
    private final Provider<SeriesLessonsDetailsModel> modelProvider;

    public SeriesLessonsDetailsModelFactory(final SeriesLessonsDetailsModule module, final Provider<SeriesLessonsDetailsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<CourseDetailFragmentContract.CourseDetailFragmentModel> create(final SeriesLessonsDetailsModule module, final Provider<SeriesLessonsDetailsModel> modelProvider) {
        return new SeriesLessonsDetailsModelFactory(module, modelProvider);
    }

    public CourseDetailFragmentContract.CourseDetailFragmentModel provide() {
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CourseDetailFragmentContract.CourseDetailFragmentModel get() {
        return this.provide();
    }
}
