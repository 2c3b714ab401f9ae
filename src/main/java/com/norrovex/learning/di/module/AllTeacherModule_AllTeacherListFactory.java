/*
 * Null-checks the list the module returns and throws NullPointerException with a fixed message
 * when it is missing. get() is typed Object because of the raw Factory, so callers wanting
 * Factory<List<AllTeacherEntity>> go through create, whose result fits the provider
 * AllTeacherModule_AllTecherAdapterFactory expects.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the teacher list from AllTeacherModule.provideDatas on every get() call.
 */
public final class AllTeacherModule_AllTeacherListFactory implements Factory {
    private final AllTeacherModule module;

    public AllTeacherModule_AllTeacherListFactory(AllTeacherModule module) {
        this.module = module;
    }

    public static Factory<List<AllTeacherEntity>> create(AllTeacherModule module) {
        return new AllTeacherModule_AllTeacherListFactory(module);
    }

    public List<AllTeacherEntity> provideAllTeachers() {
        return Preconditions.checkNotNull(module.provideDatas(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.provideAllTeachers();
    }
}
