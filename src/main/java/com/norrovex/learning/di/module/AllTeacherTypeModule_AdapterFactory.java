/*
 * Builds an AllTeacherTypeAdapter from a list of CourseRecommendedEntity: each get() or
 * provideAdapter call fetches the list from provider, hands it to
 * AllTeacherTypeModule.provideAdapter and throws NullPointerException if the module returns null.
 * No adapter is kept, so each call yields whatever the module makes for the list it receives. The
 * raw Factory makes get() return Object, while create supplies the typed Factory.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.ui.adapter.AllTeacherTypeAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTeacherTypeModule_AdapterFactory
        implements Factory {
    private final AllTeacherTypeModule module;
    private final Provider<List<CourseRecommendedEntity>> provider;

    public AllTeacherTypeModule_AdapterFactory(
            AllTeacherTypeModule module, Provider<List<CourseRecommendedEntity>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Factory<AllTeacherTypeAdapter> create(
            AllTeacherTypeModule module, Provider<List<CourseRecommendedEntity>> provider) {
        return new AllTeacherTypeModule_AdapterFactory(module, provider);
    }

    public AllTeacherTypeAdapter provideAdapter() {
        return Preconditions.checkNotNull(
                module.provideAdapter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.provideAdapter();
    }
}
