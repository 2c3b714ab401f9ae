/*
 * Adapts FindObjectModule.provideList into a Factory of LessionBean lists and calls the module
 * anew on each get().
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class LessonBeanListFactory implements Factory<List<FindClassHourEntity.LessionBean>> {
    private final FindObjectModule module;

    public LessonBeanListFactory(FindObjectModule module) {

        this.module = module;
    }

    public static Factory<List<FindClassHourEntity.LessionBean>> create(FindObjectModule module) {
        return new LessonBeanListFactory(module);
    }

    public List<FindClassHourEntity.LessionBean> provideLessonBeanList() {
        // Whether the list is fresh or shared depends on provideList. This factory adds only the
        // null guard, which throws a NullPointerException with this message when the module
        // returns null.
        return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<FindClassHourEntity.LessionBean> get() {
        return provideLessonBeanList();
    }
}
