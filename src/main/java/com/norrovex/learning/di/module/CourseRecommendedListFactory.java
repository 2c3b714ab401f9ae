/*
 * Supplies a List of CourseRecommendedEntity by delegating to
 * TeacherAnswerModule.provideCourseList, refusing a null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseRecommendedListFactory implements Factory<List<CourseRecommendedEntity>> {
  private final TeacherAnswerModule module;

  public CourseRecommendedListFactory(TeacherAnswerModule module) {
    this.module = module;
  }

  @Override
  public List<CourseRecommendedEntity> get() {
    // The module returns a new empty ArrayList per call, so each get() hands out a separate list,
    // and the null check only fails if that module method changes.
    return Preconditions.checkNotNull(
        module.provideCourseList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<CourseRecommendedEntity>> create(TeacherAnswerModule module) {
    return new CourseRecommendedListFactory(module);
  }
}
