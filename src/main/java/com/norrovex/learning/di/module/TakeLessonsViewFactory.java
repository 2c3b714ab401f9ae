/*
 * Hands out the CourseTagView that TakeLessonsModule was constructed with, through getView,
 * refusing null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeLessonsViewFactory implements Factory<CourseTagContract.CourseTagView> {
  private final TakeLessonsModule module;

  public TakeLessonsViewFactory(TakeLessonsModule module) {
    this.module = module;
  }

  @Override
  public CourseTagContract.CourseTagView get() {
    // The view comes from the module's constructor, so a module built with a null view makes this
    // throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseTagContract.CourseTagView> create(TakeLessonsModule module) {
    return new TakeLessonsViewFactory(module);
  }
}
