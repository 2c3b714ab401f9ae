/*
 * Dagger factory that returns the LiveView stored in a CircleDetailsModule.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CircleDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleDetailsViewFactory implements Factory {
  private final CircleDetailsModule module;

  public CircleDetailsViewFactory(CircleDetailsModule module) {
    this.module = module;
  }

  public CircleDetailsContract.LiveView provideView() {
    // The same stored view comes back on every call; a module constructed with a null view makes
    // this throw NullPointerException.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailsContract.LiveView> create(CircleDetailsModule module) {
    return new CircleDetailsViewFactory(module);
  }

  @Override
  public Object get() {
    return provideView();
  }
}
