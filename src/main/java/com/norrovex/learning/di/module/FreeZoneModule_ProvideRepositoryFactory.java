/*
 * Turns FreeZoneModule.provideFreeZoneModel into a typed Factory for FreeZoneContract.StubModel.
 * The module and the FreeZoneModel provider are bound once, through the constructor or create.
 * Each get delegates to provideFreeZoneModel, which pulls a model from the provider, passes it to
 * the module and returns it after a null check.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.FreeZoneContract;
import com.norrovex.learning.mvp.model.FreeZoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FreeZoneContract.StubModel. The module passes the provider's FreeZoneModel through
 * unchanged.
 */
public final class FreeZoneModule_ProvideRepositoryFactory implements Factory<FreeZoneContract.StubModel> {
    private final FreeZoneModule module;
    /**
     * A provider of FreeZoneModel, read only when get runs, so nothing is built at construction.
     */
    private final Provider<FreeZoneModel> model;

    public FreeZoneModule_ProvideRepositoryFactory(FreeZoneModule module, Provider<FreeZoneModel> model) {

        this.module = module;
        this.model = model;
    }

    public static Factory<FreeZoneContract.StubModel> create(FreeZoneModule module, Provider<FreeZoneModel> model) {
        return new FreeZoneModule_ProvideRepositoryFactory(module, model);
    }

    public FreeZoneContract.StubModel provideFreeZoneModel() {
        // Each call queries the provider. A null model throws NullPointerException instead of
        // being injected.
        return Preconditions.checkNotNull(module.provideFreeZoneModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FreeZoneContract.StubModel get() {
        return provideFreeZoneModel();
    }
}
