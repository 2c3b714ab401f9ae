/*
 * Provides the AdContract view stored at construction and re-types an injected HotSpotModel as the
 * AdContract model.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AdContract;
import com.norrovex.learning.mvp.model.HotSpotModel;

public class HotSpotModule {
    private AdContract.View2 view;

    public HotSpotModule(AdContract.View2 view) {
        this.view = view;
    }

    AdContract.Model provideHotSpotModel(HotSpotModel model) {
        return model;
    }

    /**
     * Returns the same stored instance on every call.
     */
    AdContract.View2 provideHotSpotView() {
        return this.view;
    }


}
