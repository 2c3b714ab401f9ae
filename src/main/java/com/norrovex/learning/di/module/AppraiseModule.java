/*
 * Neither method creates anything: the view is fixed at construction and returned as is, and
 * bindModel passes its argument straight back.
 */
package com.norrovex.learning.di.module;

import com.norrovex.learning.mvp.contract.AppraiseContract;
import com.norrovex.learning.mvp.model.AppraiseModel;

/**
 * Holds the appraise view and exposes AppraiseModel as AppraiseContract.AppraiseModel2.
 */
public class AppraiseModule {
    private AppraiseContract.AppraiseView view;

    public AppraiseModule(AppraiseContract.AppraiseView view) {
        this.view = view;
    }

    /**
     * The caller gets back the same AppraiseModel instance, with no copy or wrapper.
     */
    AppraiseContract.AppraiseModel2 bindModel(AppraiseModel model) {
        return model;
    }

    AppraiseContract.AppraiseView getView() {
        return this.view;
    }
}
