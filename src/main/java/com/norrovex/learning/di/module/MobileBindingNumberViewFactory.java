/*
 * Supplies the ChangePasswordContract.View2 stored in a MobileBindingNumberModule to the injector;
 * get simply delegates to provideView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileBindingNumberViewFactory implements Factory {
  private final MobileBindingNumberModule module;

  public MobileBindingNumberViewFactory(MobileBindingNumberModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<ChangePasswordContract.View2> create(MobileBindingNumberModule module) {
    return new MobileBindingNumberViewFactory(module);
  }

  /** Proxies {@link MobileBindingNumberModule#getView()}. */
  public ChangePasswordContract.View2 provideView() {
    // The module returns whatever view it was constructed with, so a module created with a null
    // view makes this throw with the message below instead of returning null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
