/*
 * Supplies the RecommendContract.View2 from a HomeObjectTabModule, calling
 * provideHomeObjectTabView on the module every time get runs.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.RecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeObjectTabModule_ProvideViewFactory implements Factory<RecommendContract.View2> {
    private final HomeObjectTabModule module;

    public HomeObjectTabModule_ProvideViewFactory(HomeObjectTabModule module) {

        this.module = module;
    }

    /**
     * Builds a factory around the given module; the module is not called until get.
     */
    public static Factory<RecommendContract.View2> create(HomeObjectTabModule module) {
        return new HomeObjectTabModule_ProvideViewFactory(module);
    }

    public RecommendContract.View2 provideHomeObjectTabView() {
        // A null view throws NullPointerException carrying this message; a non-null view is
        // returned unchanged.
        return Preconditions.checkNotNull(module.provideHomeObjectTabView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecommendContract.View2 get() {
        return provideHomeObjectTabView();
    }
}
