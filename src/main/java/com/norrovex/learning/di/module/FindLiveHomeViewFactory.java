/*
 * Supplies the FindClassHourContract.FindClassHourView stored in FindLiveHomeModule for injection,
 * failing on null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FindClassHourContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindLiveHomeViewFactory implements Factory {
  private final FindLiveHomeModule module;

  public FindLiveHomeViewFactory(FindLiveHomeModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<FindClassHourContract.FindClassHourView> create(FindLiveHomeModule module) {
    return new FindLiveHomeViewFactory(module);
  }

  /**
   * Proxies {@link FindLiveHomeModule#provideView()}.
   */
  public FindClassHourContract.FindClassHourView provideView() {
    // Returns the module's view object unchanged on every call; a module constructed with null
    // throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
