/*
 * Dagger factory that returns the LessonHourView stored in a CourseDetailClassHourModule.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LessonHourContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseDetailClassHourViewFactory implements Factory {
  private final CourseDetailClassHourModule module;

  public CourseDetailClassHourViewFactory(CourseDetailClassHourModule module) {
    this.module = module;
  }

  public LessonHourContract.LessonHourView provideView() {
    // Every call returns the view fixed at module construction; a null view there makes this throw
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LessonHourContract.LessonHourView> create(
      CourseDetailClassHourModule module) {
    return new CourseDetailClassHourViewFactory(module);
  }

  @Override
  public Object get() {
    return provideView();
  }
}
