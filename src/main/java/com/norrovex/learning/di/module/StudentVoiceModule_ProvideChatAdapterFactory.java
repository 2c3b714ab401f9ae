package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a StudentVoiceChatAdapter on each get() from a List of ChatContentEntity taken from the
 * injected provider, by way of StudentVoiceModule.provideChatAdapter, rejecting a null result.
 */
public final class StudentVoiceModule_ProvideChatAdapterFactory implements Factory<StudentVoiceChatAdapter> {
  private final StudentVoiceModule module;

  /**
   * This provider is asked again on every get(), so whether the chat adapter shares its list with
   * other holders depends on the provider passed in.
   */
  private final Provider<List<ChatContentEntity>> chatListProvider;

  public StudentVoiceModule_ProvideChatAdapterFactory(
      StudentVoiceModule module, Provider<List<ChatContentEntity>> chatListProvider) {
    this.module = module;
    this.chatListProvider = chatListProvider;
  }

  @Override
  public StudentVoiceChatAdapter get() {
    // The module creates a new adapter per call, so repeated get() calls do not return the same
    // adapter; a null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideChatAdapter(chatListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StudentVoiceChatAdapter> create(
      StudentVoiceModule module, Provider<List<ChatContentEntity>> chatListProvider) {
    return new StudentVoiceModule_ProvideChatAdapterFactory(module, chatListProvider);
  }
}
