/*
 * Hands out the ChatContract.ChatView returned by SmallVoiceModule.provideView and asks the module
 * on every call. If the module returns null, provide() throws NullPointerException instead of
 * passing it on.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChatContract.ChatView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmallVoiceViewFactory implements Factory {
  private final SmallVoiceModule module;

  public SmallVoiceViewFactory(SmallVoiceModule module) {
    this.module = module;
  }

  public ChatView provide() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatView> create(SmallVoiceModule module) {
    return new SmallVoiceViewFactory(module);
  }

  @Override
  public Object get() {
    return provide();
  }
}
