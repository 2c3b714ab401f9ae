/*
 * Supplies a comment list from PointPlayerCommentsModule.createList(), which returns a new empty
 * ArrayList. get() routes to provideList(), so two calls give two separate lists. The null check
 * throws a NullPointerException only if createList() returns null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.PointPlayCommentsEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointPlayCommentsListFactory implements Factory<List<PointPlayCommentsEntity>> {
  private final PointPlayerCommentsModule module;

  public PointPlayCommentsListFactory(PointPlayerCommentsModule module) {
    this.module = module;
  }

  @Override
  public List<PointPlayCommentsEntity> get() {
    return provideList();
  }

  public static Factory<List<PointPlayCommentsEntity>> create(PointPlayerCommentsModule module) {
    return new PointPlayCommentsListFactory(module);
  }

  public List<PointPlayCommentsEntity> provideList() {
    return Preconditions.checkNotNull(module.createList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
