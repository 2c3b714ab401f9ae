/*
 * Dagger factory for the EmptyViewD binding. It returns the view passed to the UserAgreementModule
 * constructor.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.EmptyContractD;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserAgreementViewFactory implements Factory<EmptyContractD.EmptyViewD> {
  private final UserAgreementModule module;

  public ProvideUserAgreementViewFactory(UserAgreementModule module) {  
    this.module = module;
  }

  public static Factory<EmptyContractD.EmptyViewD> create(UserAgreementModule module) {  
    return new ProvideUserAgreementViewFactory(module);
  }

  @Override
  public EmptyContractD.EmptyViewD get() {  
    // A module built with a null view causes NullPointerException with this message as soon as the
    // binding is requested.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
