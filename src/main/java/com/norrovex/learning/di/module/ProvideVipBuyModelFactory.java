/*
 * Dagger factory for the VipModel binding. Each get() pulls a VIPBuyModel from modelProvider and
 * returns it through VipBuyModule.provideModel, which passes it back unchanged.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VipContract;
import com.norrovex.learning.mvp.model.VIPBuyModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideVipBuyModelFactory implements Factory<VipContract.VipModel> {
  private final VipBuyModule module;

  private final Provider<VIPBuyModel> modelProvider;

  public ProvideVipBuyModelFactory(VipBuyModule module, Provider<VIPBuyModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Factory<VipContract.VipModel> create(VipBuyModule module,
      Provider<VIPBuyModel> modelProvider) {  
    return new ProvideVipBuyModelFactory(module, modelProvider);
  }

  @Override
  public VipContract.VipModel get() {  
    // Nothing is cached here, and a null from modelProvider ends as NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
