/*
 * Dagger factory for the VipView binding. It returns the view stored in VipBuyModule.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VipContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideVipBuyViewFactory implements Factory<VipContract.VipView> {
  private final VipBuyModule module;

  public ProvideVipBuyViewFactory(VipBuyModule module) {  
    this.module = module;
  }

  public static Factory<VipContract.VipView> create(VipBuyModule module) {  
    return new ProvideVipBuyViewFactory(module);
  }

  @Override
  public VipContract.VipView get() {  
    // A module built with a null view throws NullPointerException here at injection time.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
