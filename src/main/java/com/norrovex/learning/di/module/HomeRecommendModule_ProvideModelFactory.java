/*
 * Supplies a RecommendDetailContract.Model. get takes a HomeRecommentModel from the provider,
 * passes it to the module's provideHomeRecommendModel, and returns the result after a null check.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.RecommendDetailContract;
import com.norrovex.learning.mvp.model.HomeRecommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRecommendModule_ProvideModelFactory implements Factory<RecommendDetailContract.Model> {
    private final HomeRecommendModule module;
    /**
     * Asked for a HomeRecommentModel on each get, so its scoping decides whether one instance is
     * shared.
     */
    private final Provider<HomeRecommentModel> model;

    public HomeRecommendModule_ProvideModelFactory(HomeRecommendModule module, Provider<HomeRecommentModel> model) {

        this.module = module;
        this.model = model;
    }

    public static Factory<RecommendDetailContract.Model> create(HomeRecommendModule module, Provider<HomeRecommentModel> model) {
        return new HomeRecommendModule_ProvideModelFactory(module, model);
    }

    public RecommendDetailContract.Model provideHomeRecommendModel() {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the caller.
        return Preconditions.checkNotNull(module.provideHomeRecommendModel(model.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecommendDetailContract.Model get() {
        return provideHomeRecommendModel();
    }
}
