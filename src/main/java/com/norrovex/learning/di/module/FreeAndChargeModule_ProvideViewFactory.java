/*
 * Supplies the HomeRecommendContract.HomeRecommendView that a FreeAndChargeModule provides,
 * calling the module anew on every get.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HomeRecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeAndChargeModule_ProvideViewFactory implements Factory<HomeRecommendContract.HomeRecommendView> {
    private final FreeAndChargeModule module;

    /**
     * Holds the module without calling it; the view is fetched only when get runs.
     */
    public FreeAndChargeModule_ProvideViewFactory(FreeAndChargeModule module) {

        this.module = module;
    }

    public static Factory<HomeRecommendContract.HomeRecommendView> create(FreeAndChargeModule module) {
        return new FreeAndChargeModule_ProvideViewFactory(module);
    }

    public HomeRecommendContract.HomeRecommendView provideFreeAndChargeView() {
        // checkNotNull returns the view unchanged when present and throws NullPointerException
        // with this message when the module returns null.
        return Preconditions.checkNotNull(module.provideFreeAndChargeView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomeRecommendContract.HomeRecommendView get() {
        return provideFreeAndChargeView();
    }
}
