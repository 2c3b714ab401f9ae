/*
 * Supplies the module's list of CourseRecommendedEntity to a Dagger graph. get delegates to
 * provideCourseList, which calls the module's provideCourseList on every call and rejects a null
 * list.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllTeacherTypeModule_RecommendedListFactory
        implements Factory {
    private final AllTeacherTypeModule module;

    public AllTeacherTypeModule_RecommendedListFactory(AllTeacherTypeModule module) {
        this.module = module;
    }

    public static Factory<List<CourseRecommendedEntity>> create(
            AllTeacherTypeModule module) {
        return new AllTeacherTypeModule_RecommendedListFactory(module);
    }


    public List<CourseRecommendedEntity> provideCourseList() {
        // An empty list passes the check; only a null return throws NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(
                module.provideCourseList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.provideCourseList();
    }
}
