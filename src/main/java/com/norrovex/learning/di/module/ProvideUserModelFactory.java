/*
 * Dagger factory for the OnlineUserModel binding. get() asks modelProvider for a UserModel and
 * returns it via UserModule.provideModel, which hands back the same object typed as the contract.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.OnlineUserContract;
import com.norrovex.learning.mvp.model.UserModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserModelFactory implements Factory<OnlineUserContract.OnlineUserModel> {
  private final UserModule module;

  private final Provider<UserModel> modelProvider;

  public ProvideUserModelFactory(UserModule module, Provider<UserModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<OnlineUserContract.OnlineUserModel> create(UserModule module,
      Provider<UserModel> modelProvider) {  
    return new ProvideUserModelFactory(module, modelProvider);
  }

  @Override
  public OnlineUserContract.OnlineUserModel get() {  
    // With the pass-through module, this check fails only when modelProvider yields null, and then
    // it throws NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
