/*
 * Dagger factory that returns the list built by CourseDetailClassHourModule.provideList, typed as
 * List of LesstionHourEntity.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.LesstionHourEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LesstionHourListFactory implements Factory {
  private final CourseDetailClassHourModule module;

  public LesstionHourListFactory(CourseDetailClassHourModule module) {
    this.module = module;
  }

  public List<LesstionHourEntity> provideList() {
    // The module creates a new empty list per call and this factory keeps none, so two calls
    // return two separate lists; a null list throws NullPointerException.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<LesstionHourEntity>> create(CourseDetailClassHourModule module) {
    return new LesstionHourListFactory(module);
  }

  @Override
  public Object get() {
    return provideList();
  }
}
