/*
 * Supplies a List of CourseTypeCourseEntity by delegating to
 * TakeLessonsTabsModule.provideCourseList and refusing a null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.CourseTypeCourseEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseTypeListFactory implements Factory<List<CourseTypeCourseEntity>> {
  private final TakeLessonsTabsModule module;

  public CourseTypeListFactory(TakeLessonsTabsModule module) {
    this.module = module;
  }

  @Override
  public List<CourseTypeCourseEntity> get() {
    // The module creates a new empty ArrayList on each call, so every get() yields a separate list
    // that starts out empty.
    return Preconditions.checkNotNull(
        module.provideCourseList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<CourseTypeCourseEntity>> create(TakeLessonsTabsModule module) {
    return new CourseTypeListFactory(module);
  }
}
