/*
 * Supplies the SeriesPayContract.View2 stored in a QuPinTuanModule. get() calls provideView(),
 * which reads the module's view on each call and throws a NullPointerException with the shown
 * message if that view is null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SeriesPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuPinTuanViewFactory implements Factory<SeriesPayContract.View2> {
  private final QuPinTuanModule module;

  public QuPinTuanViewFactory(QuPinTuanModule module) {
    this.module = module;
  }

  @Override
  public SeriesPayContract.View2 get() {
    return provideView();
  }

  public static Factory<SeriesPayContract.View2> create(QuPinTuanModule module) {
    return new QuPinTuanViewFactory(module);
  }

  public SeriesPayContract.View2 provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
