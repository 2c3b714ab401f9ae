/*
 * Supplies the CollectionContract.View2 held by a NetSearchClassModule to the injector, with get
 * delegating to provideView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetSearchClassViewFactory implements Factory {
  private final NetSearchClassModule module;

  public NetSearchClassViewFactory(NetSearchClassModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<CollectionContract.View2> create(NetSearchClassModule module) {
    return new NetSearchClassViewFactory(module);
  }

  /** Proxies {@link NetSearchClassModule#getView()}. */
  public CollectionContract.View2 provideView() {
    // The module returns the view it was built with, so a module constructed with null makes this
    // throw with the message below rather than return null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
