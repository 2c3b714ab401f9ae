/*
 * Dagger factory that builds the QualityCourseAdapter for SeriesCoursesModule from two other
 * providers, one for the item list and one for the row layout id. Every get asks both providers
 * first, then calls provideAdapter and rejects a null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.ui.adapter.QualityCourseAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeriesCoursesAdapterFactory implements Factory<QualityCourseAdapter>
{
    private final SeriesCoursesModule module;

    private final Provider<List<Object>> datasProvider;

    private final Provider<Integer> layoutIdProvider;

    public SeriesCoursesAdapterFactory(final SeriesCoursesModule module, final Provider<List<Object>> datasProvider, final Provider<Integer> layoutIdProvider) {
        this.module = module;
        this.datasProvider = datasProvider;
        this.layoutIdProvider = layoutIdProvider;
    }

    public static Factory<QualityCourseAdapter> create(final SeriesCoursesModule module, final Provider<List<Object>> datasProvider, final Provider<Integer> layoutIdProvider) {
        return new SeriesCoursesAdapterFactory(module, datasProvider, layoutIdProvider);
    }

    public QualityCourseAdapter provide() {
        // The Integer from layoutIdProvider is unboxed into provideAdapter's int parameter. A null
        // there would throw before the module is reached.
        return Preconditions.checkNotNull(this.module.provideAdapter(this.datasProvider.get(), this.layoutIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QualityCourseAdapter get() {
        return this.provide();
    }
}
