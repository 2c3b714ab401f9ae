package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VipCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the VipCenterContract.View that VipCenterModule.getView returns. As with the raw Factory
 * type, get() returns Object, and only create and provideContractView carry the view type.
 */
public final class ProvideVipCenterContractViewFactory
        implements Factory {
    private final VipCenterModule module;

    public ProvideVipCenterContractViewFactory(VipCenterModule module) {
        this.module = module;
    }

    public static Factory<VipCenterContract.View> create(VipCenterModule module) {
        return new ProvideVipCenterContractViewFactory(module);
    }

    public VipCenterContract.View provideContractView() {
        // Each call asks the module's getView again. A null result becomes a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideContractView();
    }
}
