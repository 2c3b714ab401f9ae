/*
 * Exposes RecommentModule's AppLoadContract.View to Dagger. get() forwards to
 * provideRecommentViewContract, which reads the module's view and null-checks it.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AppLoadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommentModule_RecommentViewFactory implements Factory<AppLoadContract.View> {
  /**
   * No copy of the view is kept here, so each get() reads whatever the module returns at that
   * call.
   */
  private final RecommentModule module;

  public RecommentModule_RecommentViewFactory(RecommentModule module) {
    this.module = module;
  }

  @Override
  public AppLoadContract.View get() {
    return provideRecommentViewContract();
  }

  public static Factory<AppLoadContract.View> create(RecommentModule module) {
    return new RecommentModule_RecommentViewFactory(module);
  }

  /**
   * Returns the AppLoadContract.View held by RecommentModule. A module built with a null view
   * makes every call throw NullPointerException.
   */
  public AppLoadContract.View provideRecommentViewContract() {
    // The check runs per call, not in the constructor, so a null view only fails once get() is
    // asked.
    return Preconditions.checkNotNull(module.provideRecommentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
