/*
 * Builds a FindCourseAdapter on each get() by reading a layout id and a course list from their
 * providers and passing both to FindCourseModule.provideCourseAdapter. Nothing is cached, so every
 * call produces a new adapter.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.FindClassHourEntity;
import com.norrovex.learning.mvp.ui.adapter.FindCourseAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FindCourseAdapterFactory implements Factory<FindCourseAdapter> {
    private final FindCourseModule module;
    private final Provider<Integer> layoutId;
    private final Provider<List<FindClassHourEntity.CourseBean>> courseList;

    public FindCourseAdapterFactory(FindCourseModule module, Provider<Integer> layoutId, Provider<List<FindClassHourEntity.CourseBean>> courseList) {

        this.module = module;
        this.layoutId = layoutId;
        this.courseList = courseList;
    }

    public static Factory<FindCourseAdapter> create(FindCourseModule module, Provider<Integer> layoutId, Provider<List<FindClassHourEntity.CourseBean>> courseList) {
        return new FindCourseAdapterFactory(module, layoutId, courseList);
    }

    public FindCourseAdapter provideFindCourseAdapter() {
        // Java evaluates arguments left to right, so the layout provider is read first, and a null
        // Integer from it fails in intValue() before the list is fetched. A null adapter from the
        // module ends in a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideCourseAdapter(layoutId.get().intValue(), courseList.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FindCourseAdapter get() {
        return provideFindCourseAdapter();
    }
}
