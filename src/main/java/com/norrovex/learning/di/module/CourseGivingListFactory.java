/*
 * Supplies the backing list of GivingUserEntity for injection from CourseGivingModule.provideList,
 * failing on null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.GivingUserEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CourseGivingListFactory implements Factory {
  private final CourseGivingModule module;

  public CourseGivingListFactory(CourseGivingModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideList();
  }

  public static Factory<List<GivingUserEntity>> create(CourseGivingModule module) {
    return new CourseGivingListFactory(module);
  }

  /**
   * Proxies {@link CourseGivingModule#provideList()}.
   */
  public List<GivingUserEntity> provideList() {
    // The module returns a new empty ArrayList on each call, so this check never throws and every
    // call yields a distinct, mutable, empty list.
    return Preconditions.checkNotNull(module.provideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
