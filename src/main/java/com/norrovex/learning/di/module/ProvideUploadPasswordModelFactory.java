/*
 * Dagger factory for the AccountModel binding. get() obtains an UploadPasswordModel from
 * modelProvider and returns it via UploadPasswordModule.provideModel, which passes it back
 * unchanged under the contract type. This factory stores no instance.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AccountContract;
import com.norrovex.learning.mvp.model.UploadPasswordModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUploadPasswordModelFactory implements Factory<AccountContract.AccountModel> {
  private final UploadPasswordModule module;

  private final Provider<UploadPasswordModel> modelProvider;

  public ProvideUploadPasswordModelFactory(UploadPasswordModule module,
      Provider<UploadPasswordModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<AccountContract.AccountModel> create(UploadPasswordModule module,
      Provider<UploadPasswordModel> modelProvider) {  
    return new ProvideUploadPasswordModelFactory(module, modelProvider);
  }

  @Override
  public AccountContract.AccountModel get() {  
    // Only a null from modelProvider can trip this check, because provideModel returns its
    // argument. The failure is a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
