/*
 * Dagger factory that returns the LeaveMessageView held by a CircleDetailsMessageModule.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.CircleDetailsMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CircleDetailsMessageViewFactory implements Factory {
  private final CircleDetailsMessageModule module;

  public CircleDetailsMessageViewFactory(CircleDetailsMessageModule module) {
    this.module = module;
  }

  public CircleDetailsMessageContract.LeaveMessageView provideView() {
    // Every call returns the one view fixed when the module was built; if that view was null, this
    // throws NullPointerException with the message rather than returning null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailsMessageContract.LeaveMessageView> create(
      CircleDetailsMessageModule module) {
    return new CircleDetailsMessageViewFactory(module);
  }

  @Override
  public Object get() {
    return provideView();
  }
}
