/*
 * Supplies the list of CourseRecommendedEntity for injection from
 * CourseRecommendModule.provideList, failing on null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CourseRecommendListFactory implements Factory {
  private final CourseRecommendModule module;

  public CourseRecommendListFactory(CourseRecommendModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideList();
  }

  public static Factory<List<CourseRecommendedEntity>> create(CourseRecommendModule module) {
    return new CourseRecommendListFactory(module);
  }

  /**
   * Proxies {@link CourseRecommendModule#provideList()}.
   */
  public List<CourseRecommendedEntity> provideList() {
    // The module makes a new empty ArrayList each time, so the null check never fires and two
    // calls give two separate lists.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
