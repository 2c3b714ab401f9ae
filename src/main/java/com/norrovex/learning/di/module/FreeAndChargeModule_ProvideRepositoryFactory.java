/*
 * Supplies a HomeRecommendContract.HomeRecommendModel. Each get obtains a FreeAndChargeModel from
 * the provider, passes it to the module's provideFreeAndChargeModel, and returns the non-null
 * result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HomeRecommendContract;
import com.norrovex.learning.mvp.model.FreeAndChargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeAndChargeModule_ProvideRepositoryFactory implements Factory<HomeRecommendContract.HomeRecommendModel> {
    private final FreeAndChargeModule module;
    /**
     * Queried on every get, so whether the same FreeAndChargeModel is reused depends on how this
     * provider is scoped.
     */
    private final Provider<FreeAndChargeModel> model;

    public FreeAndChargeModule_ProvideRepositoryFactory(FreeAndChargeModule module, Provider<FreeAndChargeModel> model) {

        this.module = module;
        this.model = model;
    }

    public static Factory<HomeRecommendContract.HomeRecommendModel> create(FreeAndChargeModule module, Provider<FreeAndChargeModel> model) {
        return new FreeAndChargeModule_ProvideRepositoryFactory(module, model);
    }

    public HomeRecommendContract.HomeRecommendModel provideFreeAndChargeModel() {
        // The provider is read before the module method runs; a null result throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideFreeAndChargeModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeRecommendContract.HomeRecommendModel get() {
        return provideFreeAndChargeModel();
    }
}
