/*
 * Every get() calls getView on the single AboutModule passed at creation and throws
 * NullPointerException if it returns null. Because the class implements raw Factory, get() returns
 * Object, and only create exposes the StubContract.View2 type.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StubContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields the StubContract.View2 that AboutModule.getView returns.
 */
public final class AboutModule_ProvideMvpViewFactory implements Factory {
  private final AboutModule module;

  public AboutModule_ProvideMvpViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<StubContract.View2> create(AboutModule module) {
    return new AboutModule_ProvideMvpViewFactory(module);
  }

  /**
   * Proxies {@link AboutModule#getView()}.
   */
  public StubContract.View2 provideView() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
