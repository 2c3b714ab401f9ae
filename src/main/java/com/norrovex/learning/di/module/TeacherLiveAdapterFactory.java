/*
 * Builds a TeacherLiveAdapter on each get() by taking a List of CourseRecommendedEntity from the
 * injected provider and passing it to TeacherDetailsModule.provideLiveAdapter, then rejecting a
 * null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.ui.adapter.TeacherLiveAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherLiveAdapterFactory implements Factory<TeacherLiveAdapter> {
  private final TeacherDetailsModule module;

  /**
   * This provider is asked again on every get(), so whether successive adapters share one list
   * depends on the provider passed in.
   */
  private final Provider<List<CourseRecommendedEntity>> listProvider;

  public TeacherLiveAdapterFactory(
      TeacherDetailsModule module,
      Provider<List<CourseRecommendedEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public TeacherLiveAdapter get() {
    // The module constructs a new adapter per call, so get() returns a distinct instance each
    // time; checkNotNull throws a NullPointerException with this message on null.
    return Preconditions.checkNotNull(
        module.provideLiveAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeacherLiveAdapter> create(
      TeacherDetailsModule module,
      Provider<List<CourseRecommendedEntity>> listProvider) {
    return new TeacherLiveAdapterFactory(module, listProvider);
  }
}
