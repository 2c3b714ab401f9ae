/*
 * Forms the adapter step around StudentVoiceChatModule: a List of ChatContentEntity comes from the
 * provider, and the module's provideAdapter wraps it in a new StudentVoiceChatAdapter. Since
 * provideAdapter constructs a new adapter each time, two get() calls return two distinct adapters.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.model.entity.ChatContentEntity;
import com.norrovex.learning.mvp.ui.adapter.StudentVoiceChatAdapter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the chat adapter over the list from the provider. With StudentVoiceChatModule_ProvideChatListFactory as that
 * provider, each adapter starts from a new empty list.
 */
public final class StudentVoiceChatAdapterFactory implements Factory {
  private final StudentVoiceChatModule module;

  private final Provider<List<ChatContentEntity>> providerProvider;

  public StudentVoiceChatAdapterFactory(
      StudentVoiceChatModule module,
      Provider<List<ChatContentEntity>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public StudentVoiceChatAdapter provide() {
    // The provider is read on every call, so each adapter receives whatever list the provider
    // gives at that moment. provideAdapter returns a newly constructed object, so this null check
    // does not fail on the module side.
    return Preconditions.checkNotNull(
        module.provideAdapter(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Pass StudentVoiceChatModule_ProvideChatListFactory.create(module) as the provider to give each
   * adapter its own list.
   */
  public static Factory<StudentVoiceChatAdapter> create(
      StudentVoiceChatModule module,
      Provider<List<ChatContentEntity>> providerProvider) {
    return new StudentVoiceChatAdapterFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
