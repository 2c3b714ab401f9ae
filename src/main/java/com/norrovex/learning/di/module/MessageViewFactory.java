/*
 * Supplies the LeaveMessageContract.View2 stored in a MessageModule to the injector; get just
 * calls provideView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LeaveMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageViewFactory implements Factory {
  private final MessageModule module;

  public MessageViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return provideView();
  }

  public static Factory<LeaveMessageContract.View2> create(MessageModule module) {
    return new MessageViewFactory(module);
  }

  /** Proxies {@link MessageModule#getView()}. */
  public LeaveMessageContract.View2 provideView() {
    // The module returns its constructor argument, so a module made with null causes this call to
    // throw rather than return null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
