/*
 * Supplies the UserProfileContract.View2 held by a MineModule to the injector, with get forwarding
 * to provideView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.UserProfileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineViewFactory implements Factory {
  private final MineModule module;

  public MineViewFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<UserProfileContract.View2> create(MineModule module) {
    return new MineViewFactory(module);
  }

  /** Proxies {@link MineModule#getView()}. */
  public UserProfileContract.View2 provideView() {
    // getView returns the module's constructor argument, so a module built with null makes this
    // throw instead of returning null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
