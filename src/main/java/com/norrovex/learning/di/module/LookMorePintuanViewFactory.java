/*
 * Supplies the FeedbackContract.View2 held by a LookMorePintuanModule to the injector, with get
 * delegating to provideView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookMorePintuanViewFactory implements Factory {
  private final LookMorePintuanModule module;

  public LookMorePintuanViewFactory(LookMorePintuanModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<FeedbackContract.View2> create(LookMorePintuanModule module) {
    return new LookMorePintuanViewFactory(module);
  }

  /** Proxies {@link LookMorePintuanModule#getView()}. */
  public FeedbackContract.View2 provideView() {
    // getView returns the module's constructor argument, so a module built with a null view makes
    // this throw instead of passing null on.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
