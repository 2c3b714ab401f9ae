package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.AllTeacherEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the teacher list from MvpModule.provideDatas on every get() call.
 */
public final class AllTeacherListFactory implements Factory {
    private final MvpModule module;

    public AllTeacherListFactory(MvpModule module) {
        this.module = module;
    }

    public static Factory<List<AllTeacherEntity>> create(MvpModule module) {
        return new AllTeacherListFactory(module);
    }

    /**
     * A null list is rejected with NullPointerException. An empty list passes.
     */
    public List<AllTeacherEntity> provideAllTeachers() {
        return Preconditions.checkNotNull(module.provideDatas(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.provideAllTeachers();
    }
}
