/*
 * Supplies an AdContract.Model. Each get fetches a HotSpotModel from the provider, gives it to the
 * module's provideHotSpotModel, and returns the non-null result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AdContract;
import com.norrovex.learning.mvp.model.HotSpotModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotSpotModule_ProvideModelFactory implements Factory<AdContract.Model> {
    private final HotSpotModule module;
    /**
     * Called on every get; whether the HotSpotModel is shared depends on this provider.
     */
    private final Provider<HotSpotModel> model;

    public HotSpotModule_ProvideModelFactory(HotSpotModule module, Provider<HotSpotModel> model) {

        this.module = module;
        this.model = model;
    }

    public static Factory<AdContract.Model> create(HotSpotModule module, Provider<HotSpotModel> model) {
        return new HotSpotModule_ProvideModelFactory(module, model);
    }

    public AdContract.Model provideHotSpotModel() {
        // The provider is read before the module method runs; a null return throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideHotSpotModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdContract.Model get() {
        return provideHotSpotModel();
    }
}
