/*
 * Returns the StuMSequenceContract.View held by StuMSequenceModule, so repeated calls give one and
 * the same view reference. If the module was built with a null view, the null check turns it into
 * a NullPointerException when provide() is called.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StuMSequenceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StuMSequenceViewFactory implements Factory {
  private final StuMSequenceModule module;

  public StuMSequenceViewFactory(StuMSequenceModule module) {
    this.module = module;
  }

  public StuMSequenceContract.View provide() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StuMSequenceContract.View> create(StuMSequenceModule module) {
    return new StuMSequenceViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
