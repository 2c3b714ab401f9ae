/*
 * Dagger factory for the EmptyModelD binding. Each get() takes a UserAgreementModel from
 * modelProvider and returns it through UserAgreementModule.provideModel, which does no work beyond
 * retyping.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.EmptyContractD;
import com.norrovex.learning.mvp.model.UserAgreementModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideUserAgreementModelFactory implements Factory<EmptyContractD.EmptyModelD> {
  private final UserAgreementModule module;

  private final Provider<UserAgreementModel> modelProvider;

  public ProvideUserAgreementModelFactory(UserAgreementModule module,
      Provider<UserAgreementModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<EmptyContractD.EmptyModelD> create(UserAgreementModule module,
      Provider<UserAgreementModel> modelProvider) {  
    return new ProvideUserAgreementModelFactory(module, modelProvider);
  }

  @Override
  public EmptyContractD.EmptyModelD get() {  
    // The provider's scope decides whether calls share a model. A null model passes through
    // provideModel and throws NullPointerException here.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
