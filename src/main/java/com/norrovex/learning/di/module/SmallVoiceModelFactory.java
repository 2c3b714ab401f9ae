/*
 * Gets a SmallVoiceModel from the provider and returns what SmallVoiceModule.provideModel makes of
 * it, typed as ChatContract.ChatModel. Every call goes through the provider and the module afresh,
 * and a null result is rejected with NullPointerException.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChatContract.ChatModel;
import com.norrovex.learning.mvp.model.SmallVoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SmallVoiceModelFactory implements Factory {
  private final SmallVoiceModule module;

  private final Provider<SmallVoiceModel> providerProvider;

  public SmallVoiceModelFactory(
      SmallVoiceModule module, Provider<SmallVoiceModel> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public ChatModel provide() {
    return Preconditions.checkNotNull(
        module.provideModel(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and provider without touching either until get() or provide() runs.
   */
  public static Factory<ChatModel> create(
      SmallVoiceModule module, Provider<SmallVoiceModel> providerProvider) {
    return new SmallVoiceModelFactory(module, providerProvider);
  }

  @Override
  public Object get() {
    return provide();
  }
}
