/*
 * Returns the GroupBuyContract.GroupBuyView stored in SpellGroupLookModule, so every call yields
 * the same view object the module was built with. A module built with a null view makes provide()
 * throw NullPointerException.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.GroupBuyContract.GroupBuyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpellGroupLookViewFactory implements Factory {
  private final SpellGroupLookModule module;

  public SpellGroupLookViewFactory(SpellGroupLookModule module) {
    this.module = module;
  }

  public GroupBuyView provide() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupBuyView> create(SpellGroupLookModule module) {
    return new SpellGroupLookViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
