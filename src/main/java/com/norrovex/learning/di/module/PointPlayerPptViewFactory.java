/*
 * Supplies the SearchContract.View2 held by a PointPlayerPptModule. get() goes through
 * provideView(), which reads the module's view each time and throws a NullPointerException with
 * the shown message when that view is null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointPlayerPptViewFactory implements Factory<SearchContract.View2> {
  private final PointPlayerPptModule module;

  public PointPlayerPptViewFactory(PointPlayerPptModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View2 get() {
    return provideView();
  }

  public static Factory<SearchContract.View2> create(PointPlayerPptModule module) {
    return new PointPlayerPptViewFactory(module);
  }

  public SearchContract.View2 provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
