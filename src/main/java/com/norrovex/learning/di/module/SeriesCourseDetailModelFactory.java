/*
 * Dagger factory that exposes a SeriesCourseDetailModel as the CourseDetailContract model
 * interface. On each get it takes an instance from modelProvider and passes it through
 * SeriesCourseDetailModule.provideModel, which returns it unchanged. It then null-checks the
 * result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseDetailContract;
import com.norrovex.learning.mvp.model.SeriesCourseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeriesCourseDetailModelFactory implements Factory<CourseDetailContract.CourseDetailModel>
{
    private final SeriesCourseDetailModule module;

    /**
     * Supplies the concrete model. This provider, not this factory, decides how the model is built
     * and whether one instance is reused across gets.
     */
    private final Provider<SeriesCourseDetailModel> modelProvider;

    public SeriesCourseDetailModelFactory(final SeriesCourseDetailModule module, final Provider<SeriesCourseDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<CourseDetailContract.CourseDetailModel> create(final SeriesCourseDetailModule module, final Provider<SeriesCourseDetailModel> modelProvider) {
        return new SeriesCourseDetailModelFactory(module, modelProvider);
    }

    public CourseDetailContract.CourseDetailModel provide() {
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CourseDetailContract.CourseDetailModel get() {
        return this.provide();
    }
}
