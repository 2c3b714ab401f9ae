/*
 * Gives Dagger the ExceptionalPayContract.View2 that PayModule.provideView returns. The module is
 * the factory's only dependency and is kept as passed in.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ExceptionalPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModule_ProvideUserViewFactory implements Factory<ExceptionalPayContract.View2> {
  private final PayModule module;

  public PayModule_ProvideUserViewFactory(PayModule module) {
    this.module = module;
  }

  @Override
  public ExceptionalPayContract.View2 get() {
    return provideView();
  }

  public static Factory<ExceptionalPayContract.View2> create(PayModule module) {
    return new PayModule_ProvideUserViewFactory(module);
  }

  public ExceptionalPayContract.View2 provideView() {
    // Nothing is cached, so each get() asks the module again. A null view raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
