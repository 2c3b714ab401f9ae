/*
 * Dagger factory that exposes a SeriesCourseModel through the
 * SeriesCourseContract.SeriesCourseModel2 interface. Each get takes an instance from modelProvider
 * and runs it through SeriesCourseModule.provideModel, which returns the same object. It throws a
 * NullPointerException if the result is null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SeriesCourseContract;
import com.norrovex.learning.mvp.model.SeriesCourseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeriesCourseModelFactory implements Factory<SeriesCourseContract.SeriesCourseModel2>
{
    private final SeriesCourseModule module;

    /**
     * Controls creation of the concrete model. This factory adds no caching, so reuse across gets
     * depends entirely on this provider.
     */
    private final Provider<SeriesCourseModel> modelProvider;

    public SeriesCourseModelFactory(final SeriesCourseModule module, final Provider<SeriesCourseModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static Factory<SeriesCourseContract.SeriesCourseModel2> create(final SeriesCourseModule module, final Provider<SeriesCourseModel> modelProvider) {
        return new SeriesCourseModelFactory(module, modelProvider);
    }

    public SeriesCourseContract.SeriesCourseModel2 provide() {
        return Preconditions.checkNotNull(this.module.provideModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SeriesCourseContract.SeriesCourseModel2 get() {
        return this.provide();
    }
}
