/*
 * Wraps FindCourseModule.provideCourseList as a Factory, so each get() returns that method's list
 * and never returns null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CourseBeanListFactory implements Factory<List<FindClassHourEntity.CourseBean>> {
    private final FindCourseModule module;

    public CourseBeanListFactory(FindCourseModule module) {

        this.module = module;
    }

    public static Factory<List<FindClassHourEntity.CourseBean>> create(FindCourseModule module) {
        return new CourseBeanListFactory(module);
    }

    public List<FindClassHourEntity.CourseBean> provideCourseBeanList() {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        // The shown module returns a new empty ArrayList on every call, so no two get() results
        // are the same list.
        return Preconditions.checkNotNull(module.provideCourseList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<FindClassHourEntity.CourseBean> get() {
        return provideCourseBeanList();
    }
}
