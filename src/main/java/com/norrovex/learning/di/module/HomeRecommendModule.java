/*
 * Supplies the RecommendDetailContract view passed to the constructor and the injected
 * HomeRecommentModel, returned as the RecommendDetailContract model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.RecommendDetailContract;
import com.norrovex.learning.mvp.model.HomeRecommentModel;

public class HomeRecommendModule {
    private RecommendDetailContract.View2 view;

    public HomeRecommendModule(RecommendDetailContract.View2 view) {
        this.view = view;
    }

    /**
     * Returns the model argument itself, so its lifetime is whatever the caller injected.
     */
    RecommendDetailContract.Model provideHomeRecommendModel(HomeRecommentModel model) {
        return model;
    }

    RecommendDetailContract.View2 provideHomeRecommendView() {
        return this.view;
    }


}
