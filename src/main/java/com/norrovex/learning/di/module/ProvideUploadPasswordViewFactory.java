/*
 * Dagger factory for the AccountView binding. It returns the view stored in UploadPasswordModule
 * at construction.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUploadPasswordViewFactory implements Factory<AccountContract.AccountView> {
  private final UploadPasswordModule module;

  public ProvideUploadPasswordViewFactory(UploadPasswordModule module) {  
    this.module = module;
  }

  public static Factory<AccountContract.AccountView> create(UploadPasswordModule module) {  
    return new ProvideUploadPasswordViewFactory(module);
  }

  @Override
  public AccountContract.AccountView get() {  
    // If that stored view is null, this throws NullPointerException with the message below, at
    // injection time.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
