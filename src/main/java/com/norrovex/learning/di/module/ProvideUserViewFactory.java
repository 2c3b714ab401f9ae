/*
 * Dagger factory for the OnlineUserView binding. It returns the view given to the UserModule
 * constructor.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.OnlineUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserViewFactory implements Factory<OnlineUserContract.OnlineUserView> {
  private final UserModule module;

  public ProvideUserViewFactory(UserModule module) {  
    this.module = module;
  }

  public static Factory<OnlineUserContract.OnlineUserView> create(UserModule module) {  
    return new ProvideUserViewFactory(module);
  }

  @Override
  public OnlineUserContract.OnlineUserView get() {  
    // A null view stored in the module throws NullPointerException here, when the binding is
    // injected.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
