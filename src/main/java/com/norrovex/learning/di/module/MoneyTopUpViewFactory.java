/*
 * Supplies the PayContract.View2 held by a MoneyTopUpModule to the injector, with get forwarding
 * to provideView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyTopUpViewFactory implements Factory {
  private final MoneyTopUpModule module;

  public MoneyTopUpViewFactory(MoneyTopUpModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<PayContract.View2> create(MoneyTopUpModule module) {
    return new MoneyTopUpViewFactory(module);
  }

  /** Proxies {@link MoneyTopUpModule#getView()}. */
  public PayContract.View2 provideView() {
    // The view is the module's constructor argument, so a module built with null makes this throw
    // rather than return null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
