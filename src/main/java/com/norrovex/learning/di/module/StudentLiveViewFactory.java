/*
 * Returns the EmptyContractB.EmptyViewB held by StudentLiveModule, the same reference on each call
 * since the module only returns its field. A null view makes provide() throw NullPointerException
 * instead of passing null on.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.EmptyContractB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentLiveViewFactory implements Factory {
  private final StudentLiveModule module;

  public StudentLiveViewFactory(StudentLiveModule module) {
    this.module = module;
  }

  public EmptyContractB.EmptyViewB provide() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyContractB.EmptyViewB> create(StudentLiveModule module) {
    return new StudentLiveViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
