/*
 * Keeps the HomeRecommendContract view given at construction and returns it unchanged, and passes
 * an injected FreeAndChargeModel through as the contract's model type.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.HomeRecommendContract;
import com.norrovex.learning.mvp.model.FreeAndChargeModel;

public class FreeAndChargeModule {
    private HomeRecommendContract.HomeRecommendView view;

    public FreeAndChargeModule(HomeRecommendContract.HomeRecommendView view) {
        this.view = view;
    }

    /**
     * The concrete model is only re-typed here, not wrapped or copied.
     */
    HomeRecommendContract.HomeRecommendModel provideFreeAndChargeModel(FreeAndChargeModel model) {
        return model;
    }

    HomeRecommendContract.HomeRecommendView provideFreeAndChargeView() {
        return this.view;
    }


}
