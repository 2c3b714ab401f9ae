/*
 * Supplies the CourseRecommendContract.TakeLessonsView held by CourseRecommendModule for
 * injection, failing on null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseRecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseRecommendViewFactory implements Factory {
  private final CourseRecommendModule module;

  public CourseRecommendViewFactory(CourseRecommendModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<CourseRecommendContract.TakeLessonsView> create(CourseRecommendModule module) {
    return new CourseRecommendViewFactory(module);
  }

  /**
   * Proxies {@link CourseRecommendModule#provideView()}.
   */
  public CourseRecommendContract.TakeLessonsView provideView() {
    // Returns the module's stored view each time; if the module was built with a null view, this
    // throws NullPointerException instead of passing null to a dependent.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
