/*
 * Hands out the ChatRoomView that StudentVoiceModule was constructed with, through getView,
 * refusing null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChatRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentVoiceViewFactory implements Factory<ChatRoomContract.ChatRoomView> {
  private final StudentVoiceModule module;

  public StudentVoiceViewFactory(StudentVoiceModule module) {
    this.module = module;
  }

  @Override
  public ChatRoomContract.ChatRoomView get() {
    // The view is whatever the module's constructor received, so a module built with a null view
    // makes this throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatRoomContract.ChatRoomView> create(StudentVoiceModule module) {
    return new StudentVoiceViewFactory(module);
  }
}
