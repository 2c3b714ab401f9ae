/*
 * Supplies the MyCourseContract.View2 kept in a PointPlayModule. get() calls provideView(), which
 * reads the module's view on each call and throws a NullPointerException with the shown message if
 * that view is null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.MyCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointPlayViewFactory implements Factory<MyCourseContract.View2> {
  private final PointPlayModule module;

  public PointPlayViewFactory(PointPlayModule module) {
    this.module = module;
  }

  @Override
  public MyCourseContract.View2 get() {
    return provideView();
  }

  public static Factory<MyCourseContract.View2> create(PointPlayModule module) {
    return new PointPlayViewFactory(module);
  }

  public MyCourseContract.View2 provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
