/*
 * Returns the MessageListView stored in StudentVoiceChatModule, the same reference on every call
 * because the module returns its field. If the module was built with a null view, provide() throws
 * NullPointerException with the message below.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.MessageListContract.MessageListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentVoiceChatViewFactory implements Factory {
  private final StudentVoiceChatModule module;

  public StudentVoiceChatViewFactory(StudentVoiceChatModule module) {
    this.module = module;
  }

  public MessageListView provide() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListView> create(StudentVoiceChatModule module) {
    return new StudentVoiceChatViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
