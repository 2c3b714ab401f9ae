/*
 * Supplies the list-item layout resource id from FindLiveHomeModule as a boxed Integer for
 * injection.
 */
package com.norrovex.learning.di.module;

import dagger.internal.Factory;

public final class FindLiveHomeLayoutIdFactory implements Factory {
  private final FindLiveHomeModule module;

  public FindLiveHomeLayoutIdFactory(FindLiveHomeModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideLayoutId();
  }

  public static Factory<Integer> create(FindLiveHomeModule module) {
    return new FindLiveHomeLayoutIdFactory(module);
  }

  /**
   * Proxies {@link FindLiveHomeModule#provideLayoutId()}.
   */
  public Integer provideLayoutId() {
    // No null check is needed: the module returns a primitive int, which autoboxes to a non-null
    // Integer.
    return module.provideLayoutId();
  }
}
