/*
 * Hands out the CourseTypeView that TakeLessonsTabsModule was constructed with, through getView,
 * refusing null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CourseTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TakeLessonsTabsViewFactory implements Factory<CourseTypeContract.CourseTypeView> {
  private final TakeLessonsTabsModule module;

  public TakeLessonsTabsViewFactory(TakeLessonsTabsModule module) {
    this.module = module;
  }

  @Override
  public CourseTypeContract.CourseTypeView get() {
    // The view comes from the module's constructor, so a module built with a null view makes this
    // throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseTypeContract.CourseTypeView> create(TakeLessonsTabsModule module) {
    return new TakeLessonsTabsViewFactory(module);
  }
}
