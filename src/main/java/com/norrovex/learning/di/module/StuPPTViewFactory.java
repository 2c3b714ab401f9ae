/*
 * Hands out the StringListView stored in StuPPTModule, and since the module returns its field,
 * every call yields that same reference. A null view causes NullPointerException here instead of
 * being passed on.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StringListContract.StringListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StuPPTViewFactory implements Factory {
  private final StuPPTModule module;

  public StuPPTViewFactory(StuPPTModule module) {
    this.module = module;
  }

  public StringListView provide() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringListView> create(StuPPTModule module) {
    return new StuPPTViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
