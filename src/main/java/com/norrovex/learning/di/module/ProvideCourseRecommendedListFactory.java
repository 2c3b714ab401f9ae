/*
 * Dagger factory that hands out the course list produced by TeacherDetailsModule. A null list
 * fails fast here, at injection time, instead of at first use.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the course list from TeacherDetailsModule.provideCourseList. No instance is kept, so every get()
 * asks the module again.
 */
public final class ProvideCourseRecommendedListFactory implements Factory<List<CourseRecommendedEntity>> {
  private final TeacherDetailsModule module;

  public ProvideCourseRecommendedListFactory(TeacherDetailsModule module) {  
    this.module = module;
  }

  /**
   * Static entry point with the same effect as the constructor. Both keep only the module
   * reference and do no caching.
   */
  public static Factory<List<CourseRecommendedEntity>> create(TeacherDetailsModule module) {  
    return new ProvideCourseRecommendedListFactory(module);
  }

  @Override
  public List<CourseRecommendedEntity> get() {  
    // A null from provideCourseList throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideCourseList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
