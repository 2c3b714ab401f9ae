/*
 * Supplies the RecommendDetailContract.View2 from a HomeRecommendModule, calling the module's
 * provideHomeRecommendView on every get.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.RecommendDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeRecommendModule_ProvideViewFactory implements Factory<RecommendDetailContract.View2> {
    private final HomeRecommendModule module;

    public HomeRecommendModule_ProvideViewFactory(HomeRecommendModule module) {

        this.module = module;
    }

    /**
     * Static builder the graph calls with the module this factory will read.
     */
    public static Factory<RecommendDetailContract.View2> create(HomeRecommendModule module) {
        return new HomeRecommendModule_ProvideViewFactory(module);
    }

    public RecommendDetailContract.View2 provideHomeRecommendView() {
        // Throws NullPointerException with this message when the module returns null, so no null
        // view is injected.
        return Preconditions.checkNotNull(module.provideHomeRecommendView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecommendDetailContract.View2 get() {
        return provideHomeRecommendView();
    }
}
