/*
 * Supplies a LeaveMessageContract.Model. Each get obtains a MessageModel from the provider, hands
 * it to the module's provideModel, and returns the checked result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.LeaveMessageContract;
import com.norrovex.learning.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageModuleModelFactory implements Factory {
  private final MessageModule module;

  /**
   * Asked for a MessageModel on every get rather than once in the constructor.
   */
  private final Provider<MessageModel> modelProvider;

  public MessageModuleModelFactory(MessageModule module, Provider<MessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Object get() {
    return provideModel();
  }

  public static Factory<LeaveMessageContract.Model> create(
      MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModuleModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageModule#provideModel(MessageModel)}. */
  public LeaveMessageContract.Model provideModel() {
    // The provider runs before the module; a null result throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
