/*
 * Exposes the StudentVoiceModel from the injected provider as a ChatRoomContract.ChatRoomModel
 * through StudentVoiceModule.provideContract, refusing null.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.ChatRoomContract;
import com.norrovex.learning.mvp.model.StudentVoiceModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StudentVoiceContractFactory implements Factory<ChatRoomContract.ChatRoomModel> {
  private final StudentVoiceModule module;

  /**
   * Whatever this provider returns is the object handed out, because the module passes the model
   * through unchanged.
   */
  private final Provider<StudentVoiceModel> modelProvider;

  public StudentVoiceContractFactory(
      StudentVoiceModule module, Provider<StudentVoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatRoomContract.ChatRoomModel get() {
    // If the provider yields null, the module returns it as is, and checkNotNull then throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideContract(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatRoomContract.ChatRoomModel> create(
      StudentVoiceModule module, Provider<StudentVoiceModel> modelProvider) {
    return new StudentVoiceContractFactory(module, modelProvider);
  }
}
