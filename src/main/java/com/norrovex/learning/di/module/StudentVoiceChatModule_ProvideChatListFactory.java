/*
 * Supplies a chat list that StudentVoiceChatAdapterFactory can take as its provider, calling
 * StudentVoiceChatModule.provideChatList on each request. That method creates a new ArrayList
 * every time, so each get() returns a separate empty list and the null check never fails.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.ChatContentEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentVoiceChatModule_ProvideChatListFactory implements Factory {
  private final StudentVoiceChatModule module;

  public StudentVoiceChatModule_ProvideChatListFactory(StudentVoiceChatModule module) {
    this.module = module;
  }

  public List<ChatContentEntity> provide() {
    return Preconditions.checkNotNull(
        module.provideChatList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ChatContentEntity>> create(StudentVoiceChatModule module) {
    return new StudentVoiceChatModule_ProvideChatListFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
