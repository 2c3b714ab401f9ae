/*
 * Supplies the FavoriteContract.View2 stored in a MySubscriptionModule to the injector; get only
 * calls provideView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FavoriteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySubscriptionViewFactory implements Factory {
  private final MySubscriptionModule module;

  public MySubscriptionViewFactory(MySubscriptionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<FavoriteContract.View2> create(MySubscriptionModule module) {
    return new MySubscriptionViewFactory(module);
  }

  /** Proxies {@link MySubscriptionModule#getView()}. */
  public FavoriteContract.View2 provideView() {
    // getView returns the module's constructor argument as given, so a module created with a null
    // view makes this throw instead of returning null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
