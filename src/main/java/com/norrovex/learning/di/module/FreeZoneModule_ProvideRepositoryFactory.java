package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.StubContract2;
import com.norrovex.learning.mvp.model.FreeZoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies StubContract2.StubModel. The module passes the provider's FreeZoneModel through
 * unchanged.
 */
public final class FreeZoneModule_ProvideRepositoryFactory implements Factory<StubContract2.StubModel> {
    private final FreeZoneModule module;
    private final Provider<FreeZoneModel> model;

    public FreeZoneModule_ProvideRepositoryFactory(FreeZoneModule module, Provider<FreeZoneModel> model) {

        this.module = module;
        this.model = model;
    }

    public static Factory<StubContract2.StubModel> create(FreeZoneModule module, Provider<FreeZoneModel> model) {
        return new FreeZoneModule_ProvideRepositoryFactory(module, model);
    }

    public StubContract2.StubModel provideFreeZoneModel() {
        // Each call queries the provider. A null model throws NullPointerException instead of
        // being injected.
        return Preconditions.checkNotNull(module.provideFreeZoneModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StubContract2.StubModel get() {
        return provideFreeZoneModel();
    }
}
