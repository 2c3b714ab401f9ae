/*
 * Reads a StudentVoiceChatModel from the provider and returns it through
 * StudentVoiceChatModule.provideModel, which only retypes it as
 * MessageListContract.MessageListModel. This factory holds no instance, so each call yields
 * whatever the provider returns then. The view, adapter and chat-list factories use the same
 * module.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.MessageListContract.MessageListModel;
import com.norrovex.learning.mvp.model.StudentVoiceChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StudentVoiceChatModelFactory implements Factory {
  private final StudentVoiceChatModule module;

  private final Provider<StudentVoiceChatModel> providerProvider;

  public StudentVoiceChatModelFactory(
      StudentVoiceChatModule module, Provider<StudentVoiceChatModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public MessageListModel provide() {
    // A null model from the provider passes straight through the module and triggers
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideModel(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListModel> create(
      StudentVoiceChatModule module, Provider<StudentVoiceChatModel> providerProvider) {
    return new StudentVoiceChatModelFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
