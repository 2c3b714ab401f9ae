/*
 * Supplies a RecommendContract.Model. Each get takes a HomeObjectTabModel from the provider, hands
 * it to the module's provideHomeObjectTabModel, and returns the checked result.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.RecommendContract;
import com.norrovex.learning.mvp.model.HomeObjectTabModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeObjectTabModule_ProvideModelFactory implements Factory<RecommendContract.Model> {
    private final HomeObjectTabModule module;
    /**
     * Consulted on every get; reuse of one HomeObjectTabModel depends on the provider's own
     * scoping.
     */
    private final Provider<HomeObjectTabModel> model;

    public HomeObjectTabModule_ProvideModelFactory(HomeObjectTabModule module, Provider<HomeObjectTabModel> model) {

        this.module = module;
        this.model = model;
    }

    public static Factory<RecommendContract.Model> create(HomeObjectTabModule module, Provider<HomeObjectTabModel> model) {
        return new HomeObjectTabModule_ProvideModelFactory(module, model);
    }

    public RecommendContract.Model provideHomeObjectTabModel() {
        // The provider is called first, then the module; a null from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideHomeObjectTabModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecommendContract.Model get() {
        return provideHomeObjectTabModel();
    }
}
