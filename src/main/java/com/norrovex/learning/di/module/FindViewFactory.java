/*
 * Supplies the FindContract.FavoriteView stored in FindModule for injection, failing on null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindViewFactory implements Factory {
  private final FindModule module;

  public FindViewFactory(FindModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<FindContract.FavoriteView> create(FindModule module) {
    return new FindViewFactory(module);
  }

  /**
   * Proxies {@link FindModule#provideView()}.
   */
  public FindContract.FavoriteView provideView() {
    // Returns the same view object on every call; a FindModule built with a null view throws
    // NullPointerException here instead of passing null on.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
