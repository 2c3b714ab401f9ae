package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.VipCenterContract;
import com.norrovex.learning.mvp.model.VipCenterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a VipCenterContract.Model by passing a VipCenterModel from the provider into
 * VipCenterModule.provideModel. Because the class implements the raw Factory type, get() is
 * declared to return Object. The typed view exists only through create's return type and through
 * provideContractModel.
 */
public final class ProvideVipCenterContractModelFactory
        implements Factory {
    private final VipCenterModule module;
    private final Provider<VipCenterModel> provider;

    public ProvideVipCenterContractModelFactory(VipCenterModule module, Provider<VipCenterModel> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Returns the new factory typed as Factory<VipCenterContract.Model>. Callers that use this
     * method, rather than the constructor, see the element type.
     */
    public static Factory<VipCenterContract.Model> create(
            VipCenterModule module, Provider<VipCenterModel> provider) {
        return new ProvideVipCenterContractModelFactory(module, provider);
    }

    public VipCenterContract.Model provideContractModel() {
        // The provider is asked first, then the module. A null from provideModel throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return this.provideContractModel();
    }
}
