/*
 * Supplies the RewardContract.RewardView stored in ExceptionalModule for injection, failing on
 * null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.RewardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExceptionalViewFactory implements Factory {
  private final ExceptionalModule module;

  public ExceptionalViewFactory(ExceptionalModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<RewardContract.RewardView> create(ExceptionalModule module) {
    return new ExceptionalViewFactory(module);
  }

  /**
   * Proxies {@link ExceptionalModule#provideView()}.
   */
  public RewardContract.RewardView provideView() {
    // Returns the same view object on every call; a module built with null throws
    // NullPointerException here instead of passing null onward.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
