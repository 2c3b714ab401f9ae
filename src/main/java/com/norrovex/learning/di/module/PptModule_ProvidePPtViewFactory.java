/*
 * Supplies the PptContract.View2 from PptModule.provideView to whatever injects that view type,
 * and holds only the module.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.PptContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PptModule_ProvidePPtViewFactory implements Factory<PptContract.View2> {
  private final PptModule module;

  public PptModule_ProvidePPtViewFactory(PptModule module) {
    this.module = module;
  }

  @Override
  public PptContract.View2 get() {
    return provideView();
  }

  public static Factory<PptContract.View2> create(PptModule module) {
    return new PptModule_ProvidePPtViewFactory(module);
  }

  public PptContract.View2 provideView() {
    // Every request re-queries the module. A null view ends in a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
