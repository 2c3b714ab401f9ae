/*
 * Supplies the AboutContract.View2 stored in an MSequenceModule to the injector; get only calls
 * provideView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MSequenceViewFactory implements Factory {
  private final MSequenceModule module;

  public MSequenceViewFactory(MSequenceModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<AboutContract.View2> create(MSequenceModule module) {
    return new MSequenceViewFactory(module);
  }

  /** Proxies {@link MSequenceModule#getView()}. */
  public AboutContract.View2 provideView() {
    // The module returns its constructor argument, so a module created with null makes this throw
    // rather than return null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
