/*
 * Dagger factory that returns the view stored in a ChatFragmentModule, typed as ChatView.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChatFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatFragmentViewFactory implements Factory {
  private final ChatFragmentModule module;

  public ChatFragmentViewFactory(ChatFragmentModule module) {
    this.module = module;
  }

  public ChatFragmentContract.ChatView provideView() {
    // Returns the same stored view on every call; a module built with a null view makes this throw
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatFragmentContract.ChatView> create(ChatFragmentModule module) {
    return new ChatFragmentViewFactory(module);
  }

  @Override
  public Object get() {
    return provideView();
  }
}
