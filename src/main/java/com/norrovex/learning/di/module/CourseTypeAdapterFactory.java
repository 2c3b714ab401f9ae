/*
 * Builds a CourseTypeCourseAdapter on each get() by pulling a list of CourseTypeCourseEntity from
 * the injected provider and handing it to TakeLessonsTabsModule.provideCourseTypeAdapter, with a
 * null result rejected.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.CourseTypeCourseEntity;
import com.norrovex.learning.mvp.ui.adapter.CourseTypeCourseAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseTypeAdapterFactory implements Factory<CourseTypeCourseAdapter> {
  private final TakeLessonsTabsModule module;

  /**
   * This provider is asked again on every get(), so whether successive adapters share one list
   * depends on the provider passed in.
   */
  private final Provider<List<CourseTypeCourseEntity>> listProvider;

  public CourseTypeAdapterFactory(
      TakeLessonsTabsModule module,
      Provider<List<CourseTypeCourseEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CourseTypeCourseAdapter get() {
    // A new adapter is created per call, so get() never returns a cached one; a null from the
    // module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCourseTypeAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseTypeCourseAdapter> create(
      TakeLessonsTabsModule module,
      Provider<List<CourseTypeCourseEntity>> listProvider) {
    return new CourseTypeAdapterFactory(module, listProvider);
  }
}
