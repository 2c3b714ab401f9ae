/*
 * Binds the RecommendContract view and model for the home object tab: the view comes from the
 * constructor and the model is an injected HomeObjectTabModel.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.RecommendContract;
import com.norrovex.learning.mvp.model.HomeObjectTabModel;

public class HomeObjectTabModule {
    private RecommendContract.View2 view;

    public HomeObjectTabModule(RecommendContract.View2 view) {
        this.view = view;
    }

    /**
     * Passes the concrete model through and only changes its type.
     */
    RecommendContract.Model provideHomeObjectTabModel(HomeObjectTabModel model) {
        return model;
    }

    RecommendContract.View2 provideHomeObjectTabView() {
        return this.view;
    }


}
