/*
 * Turns ChatFragmentModule.provideModel into a Dagger factory. Each get pulls a ChatFragmentModel
 * from the supplied provider and returns what the module gives back, typed as the ChatModel
 * contract.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChatFragmentContract;
import com.norrovex.learning.mvp.model.ChatFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatFragmentModelFactory implements Factory {
  private final ChatFragmentModule module;

  private final Provider<ChatFragmentModel> modelProvider;

  public ChatFragmentModelFactory(ChatFragmentModule module,
      Provider<ChatFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public ChatFragmentContract.ChatModel provideModel() {
    // Nothing is cached here. A null result throws NullPointerException with this message.
    // Repeated calls share one instance only if the given provider, or a DoubleCheck around this
    // factory, makes them.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatFragmentContract.ChatModel> create(ChatFragmentModule module,
      Provider<ChatFragmentModel> modelProvider) {
    return new ChatFragmentModelFactory(module, modelProvider);
  }

  @Override
  public Object get() {
    return provideModel();
  }
}
