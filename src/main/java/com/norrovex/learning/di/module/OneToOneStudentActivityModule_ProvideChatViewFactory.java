/*
 * Hands Dagger the HistoryContract.View2 that OneToOneStudentActivityModule.provideView returns.
 * No provider is needed, because provideView takes no arguments, so the module is the only state
 * this factory holds.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneToOneStudentActivityModule_ProvideChatViewFactory implements Factory<HistoryContract.View2> {
  private final OneToOneStudentActivityModule module;

  public OneToOneStudentActivityModule_ProvideChatViewFactory(OneToOneStudentActivityModule module) {
    this.module = module;
  }

  @Override
  public HistoryContract.View2 get() {
    return provideView();
  }

  public static Factory<HistoryContract.View2> create(OneToOneStudentActivityModule module) {
    return new OneToOneStudentActivityModule_ProvideChatViewFactory(module);
  }

  public HistoryContract.View2 provideView() {
    // Each call goes back to the module. A null view stops injection with a NullPointerException
    // that carries this message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
