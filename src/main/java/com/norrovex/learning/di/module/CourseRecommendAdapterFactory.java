/*
 * Builds a TakeLessonsAdapter for injection. A list of CourseRecommendedEntity comes from
 * listProvider, and CourseRecommendModule.provideAdapter wraps it in a new adapter; a null result
 * is rejected.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.CourseRecommendedEntity;
import com.norrovex.learning.mvp.ui.adapter.TakeLessonsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CourseRecommendAdapterFactory implements Factory {
  private final CourseRecommendModule module;

  private final Provider<List<CourseRecommendedEntity>> listProvider;

  public CourseRecommendAdapterFactory(CourseRecommendModule module,
      Provider<List<CourseRecommendedEntity>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public Object get() {
    return provideAdapter();
  }

  public static Factory<TakeLessonsAdapter> create(CourseRecommendModule module,
      Provider<List<CourseRecommendedEntity>> listProvider) {
    return new CourseRecommendAdapterFactory(module, listProvider);
  }

  /**
   * Proxies {@link CourseRecommendModule#provideAdapter(List)}.
   */
  public TakeLessonsAdapter provideAdapter() {
    // There is no caching: each call asks listProvider again and makes a new adapter, so whether
    // the adapter shares its list with other injection sites depends on what listProvider returns.
    return Preconditions.checkNotNull(module.provideAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
