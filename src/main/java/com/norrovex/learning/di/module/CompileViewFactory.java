/*
 * Dagger factory that returns the BlankView stored in a CompileModule.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.BlankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompileViewFactory implements Factory {
  private final CompileModule module;

  public CompileViewFactory(CompileModule module) {
    this.module = module;
  }

  public BlankContract.BlankView provideView() {
    // Returns the one stored view each time; a module built with a null view makes this throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlankContract.BlankView> create(CompileModule module) {
    return new CompileViewFactory(module);
  }

  @Override
  public Object get() {
    return provideView();
  }
}
