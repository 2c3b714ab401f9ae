/*
 * Stores the SearchContract.View2 passed in for provideView(). bindModel() returns the given
 * PointPlayerPptModel as a SearchContract.Model, which PointPlayerPptModelFactory depends on.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.SearchContract;
import com.norrovex.learning.mvp.model.PointPlayerPptModel;

public class PointPlayerPptModule {
    private SearchContract.View2 view;

    public PointPlayerPptModule(SearchContract.View2 view) {
        this.view = view;
    }

    SearchContract.Model bindModel(PointPlayerPptModel model) {
        return model;
    }

    SearchContract.View2 provideView() {
        return view;
    }

}
